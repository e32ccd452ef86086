package net.minecraft.util.text;

/**
 * Stand-in for Minecraft 1.12.2's chat text: plain text only.
 */
public class TextComponentString {
    private final String text;

    public TextComponentString(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
