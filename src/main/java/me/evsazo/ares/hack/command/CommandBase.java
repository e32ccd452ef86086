package me.evsazo.ares.hack.command;

import java.util.List;

import me.evsazo.ares.setting.Setting;

import net.minecraft.client.Minecraft;

/**
 * Base of the chat commands. The name and syntax come from the class's @Command.
 */
public abstract class CommandBase {
    protected static final Setting<String> prefixSetting = new Setting<>("prefix", ".");
    protected final Minecraft mc = Minecraft.func_71410_x();
    // Set by the CommandManager that holds this command
    protected CommandManager commandManager;
    final Command command = getClass().getAnnotation(Command.class);

    public String getName() {
        return command.name();
    }

    public String getSyntax() {
        return prefixSetting.getValue() + getName() + (command.args().isEmpty() ? "" : " <" + command.args() + ">");
    }

    public abstract boolean execute(List<String> args);
}
