package me.evsazo.ares.utils.client;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.TextComponentString;

/**
 * Shows lines in the player's chat. They are not sent to the server.
 */
public class ChatUtil {
    public static void sendMessage(String message) {
        Minecraft.func_71410_x().field_71439_g.func_145747_a(new TextComponentString(message));
    }

    // Shows "[label] message"
    public static void sendLabeledMessage(String message, String label) {
        sendMessage("[" + label + "] " + message);
    }
}
