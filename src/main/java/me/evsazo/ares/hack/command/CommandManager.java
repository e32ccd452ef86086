/*
 * Sends each client chat line that starts with the current prefix to the matching command and
 * cancels the event so the line never reaches the server. The constructor stores itself as the
 * static instance and gives itself to each command; getCommand reads that instance, so a manager
 * must be built before it is called. When a command's execute returns false, its syntax line is
 * shown.
 */
package me.evsazo.ares.hack.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.evsazo.ares.hack.command.commands.ClanCommand;
import me.evsazo.ares.hack.command.commands.HelpCommand;
import me.evsazo.ares.hack.command.commands.PrefixCommand;
import me.evsazo.ares.hack.command.commands.SaveCommand;
import me.evsazo.ares.hack.command.commands.VanishCommand;
import me.evsazo.ares.utils.client.ChatUtil;

import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Holds the chat commands and runs the one a chat message names after the prefix.
 */
public class CommandManager {
    private static CommandManager instance;
    /**
     * Arrays.asList gives a fixed-size list; getCommands returns this same list, in this order.
     */
    private final List<CommandBase> commands = Arrays.asList(new HelpCommand(), new SaveCommand(), new PrefixCommand(), new ClanCommand(), new VanishCommand());

    public CommandManager() {
        instance = this;
        commands.forEach(c -> c.commandManager = this);
    }

    // Finds a command by its name or an alias, ignoring case. Null when none matches.
    public static CommandBase getCommand(String name) {
        for(CommandBase c : instance.commands) {
            // Both the name and each alias are compared ignoring case, so ".H" resolves the same
            // as ".h".
            if(c.getName().equalsIgnoreCase(name) || Arrays.stream(c.command.aliases()).anyMatch(name::equalsIgnoreCase)) return c;
        }
        return null;
    }

    public List<CommandBase> getCommands() {
        return commands;
    }

    @SubscribeEvent
    public void onChat(ClientChatEvent event) {
        String prefix = CommandBase.prefixSetting.getValue();
        if(!event.getMessage().startsWith(prefix)) return;
        // A command never goes to the server
        event.setCanceled(true);
        // With prefix "." the line ".help save" gives ["help", "save"]. The copy into an ArrayList
        // lets remove work. A bare "." gives [""], so the name is empty and the command is
        // reported unknown.
        List<String> args = new ArrayList<>(Arrays.asList(event.getMessage().substring(prefix.length()).split(" ")));
        String name = args.remove(0);
        CommandBase c = getCommand(name);
        if(c == null) {
            ChatUtil.sendMessage("Unknown command: " + name);
        }else if(!c.execute(args)) ChatUtil.sendMessage(c.getSyntax());
    }
}
