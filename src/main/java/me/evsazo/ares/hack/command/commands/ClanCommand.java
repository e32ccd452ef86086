package me.evsazo.ares.hack.command.commands;

import java.util.List;

import me.evsazo.ares.hack.command.Command;
import me.evsazo.ares.hack.command.CommandBase;
import me.evsazo.clantags.api.ClanTags;

@Command(name = "clans", description = "Interface for clan searching 2b2tclantags", args = "player or leave blank", aliases = { "clan", "getclan" })
public class ClanCommand extends CommandBase {
    @Override
    public boolean execute(List<String> args) {
        // The arguments are passed on unchanged as an array. An empty list becomes an empty array.
        return ClanTags.CLANS_COMMAND.executeClanCommand(args.toArray(new String[0]));
    }
}
