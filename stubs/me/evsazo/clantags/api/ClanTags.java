package me.evsazo.clantags.api;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.TextComponentString;

/**
 * Stand-in for the clan-tags mod's API. The real one asks its clan server; this one reads a local
 * clan list, the file named by the system property clantags.file (default clans.txt), one clan a
 * line as "Clan: player, player".
 */
public class ClanTags {
    public static String PREFIX = ".";
    public static final ClansCommand CLANS_COMMAND = new ClansCommand();

    public static class ClansCommand {
        // One player name gives that player's clans, no argument lists the clans, more returns false
        public boolean executeClanCommand(String[] args) {
            if(args.length > 1) return false;
            Map<String, List<String>> clans = new LinkedHashMap<>();
            try {
                for(String line : Files.readAllLines(Paths.get(System.getProperty("clantags.file", "clans.txt")))) {
                    int colon = line.indexOf(':');
                    if(colon < 0) continue;
                    List<String> players = new ArrayList<>();
                    for(String player : line.substring(colon + 1).split(",")) players.add(player.trim().toLowerCase());
                    clans.put(line.substring(0, colon).trim(), players);
                }
            } catch(IOException e) {
                chat("Could not read the clan list: " + e);
                return true;
            }
            if(args.length == 0) {
                chat("Clans: " + String.join(", ", clans.keySet()));
                return true;
            }
            List<String> found = new ArrayList<>();
            clans.forEach((clan, players) -> {
                if(players.contains(args[0].toLowerCase())) found.add(clan);
            });
            chat(found.isEmpty() ? args[0] + " is in no clan" : args[0] + " is in " + String.join(", ", found));
            return true;
        }

        private static void chat(String text) {
            Minecraft.func_71410_x().field_71439_g.func_145747_a(new TextComponentString(text));
        }
    }
}
