/*
 * Runs the mod end to end: start builds the world and a player riding a donkey, and registers the
 * command manager. Each test then posts chat lines and compares the text printed to standard
 * output. Expected texts are built from the commands' own message arrays rather than written out.
 * All tests share one game, one prefix and one ride. The prefix and vanish tests end with the
 * prefix and the ride as they found them.
 */
package me.evsazo.ares;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import me.evsazo.ares.hack.command.commands.HelpCommand;
import me.evsazo.ares.hack.command.commands.PrefixCommand;
import me.evsazo.ares.hack.command.commands.SaveCommand;
import me.evsazo.ares.hack.command.commands.VanishCommand;
import me.evsazo.clantags.api.ClanTags;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.common.MinecraftForge;

// Runs the commands as the launcher stand-in joins them: chat lines posted, the chat read back.
class ChatCommandsTest {
    /**
     * Each command's message array, used by index in the expected texts.
     */
    static final String[] help = HelpCommand.helpMessages, save = SaveCommand.saveMessages, prefix = PrefixCommand.prefixMessages, vanish = VanishCommand.vanishMessages;
    static final PrintStream out = System.out;
    static final Minecraft mc = Minecraft.func_71410_x();
    static Entity donkey;

    @BeforeAll
    static void start() {
        Main.start();
        // Kept so later checks can see the same donkey removed and then brought back.
        donkey = mc.field_71439_g.func_184187_bx();
    }

    // Posts a chat line; returns what the chat showed, or null when the line went to the server
    static String chat(String line) {
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        // The player's chat prints with System.out, so swapping the stream captures what the chat
        // shows.
        System.setOut(new PrintStream(shown, true));
        boolean canceled = MinecraftForge.EVENT_BUS.post(new ClientChatEvent(line));
        System.setOut(out);
        // post is true only when a handler canceled the line. Returning null separates a line sent
        // to the server from a command that printed nothing, which gives "".
        return canceled ? shown.toString() : null;
    }

    // The chat text for the given lines
    static String lines(String... lines) {
        StringBuilder text = new StringBuilder();
        // System.lineSeparator matches what println ends each printed line with.
        for(String line : lines) text.append(line).append(System.lineSeparator());
        return text.toString();
    }

    static String labeled(String message, String label) {
        return lines("[" + label + "] " + message);
    }

    /**
     * One chat line: help[2], then each command's name followed by help[4], in the manager's list
     * order.
     */
    static final String fullList = lines(help[2] + "help" + help[4] + "save" + help[4] + "prefix" + help[4] + "clans" + help[4] + "vanish" + help[4]);

    @Test
    void everyMessageDecrypts() {
        for(String[] messages : new String[][] { help, save, prefix, vanish }) {
            for(String m : messages) assertNotNull(m);
        }
    }

    @Test
    void help() {
        assertEquals(fullList, chat(".help"));
        assertEquals(labeled(help[0] + ".save <config name>", help[1]), chat(".help save"));
        // A name that matches no command gets the full list, the same as ".help" with no argument.
        assertEquals(fullList, chat(".help nosuch"));
    }

    @Test
    void aliasAndUnknownCommand() {
        assertEquals(fullList, chat(".H"));
        assertEquals(lines("Unknown command: nosuch"), chat(".nosuch"));
    }

    @Test
    void save() throws Exception {
        File config = new File(save[0] + "test" + save[1]);
        assertEquals(labeled(save[2], save[3]), chat(".save test"));
        assertTrue(Files.readAllLines(config.toPath()).contains("prefix=."));
        // Without a name, execute returns false and the manager prints the syntax.
        assertEquals(lines(".save <config name>"), chat(".save"));
        // A folder where the config should be can't be written
        File blocked = new File(save[0] + "blocked" + save[1]);
        // A directory at the config's path makes the write fail. The expected text shows an error
        // message followed by the syntax.
        assertTrue(blocked.mkdirs());
        assertEquals(labeled(save[4], save[5]) + lines(".save <config name>"), chat(".save blocked"));
        assertTrue(config.delete() && blocked.delete());
    }

    @Test
    void prefix() {
        // "ab" is rejected and ClanTags.PREFIX stays ".".
        assertEquals(labeled(prefix[0], prefix[1]) + lines(".prefix <new prefix>"), chat(".prefix ab"));
        assertEquals(".", ClanTags.PREFIX);
        // A successful change prints nothing and also sets ClanTags.PREFIX.
        assertEquals("", chat(".prefix !"));
        assertEquals("!", ClanTags.PREFIX);
        assertEquals(fullList, chat("!help"));
        // ".help" no longer starts with the prefix, so it is not canceled.
        assertNull(chat(".help"));
        assertEquals("", chat("!prefix ."));
        assertEquals(fullList, chat(".help"));
    }

    @Test
    void clans(@TempDir Path dir) throws Exception {
        Path clans = dir.resolve("clans.txt");
        Files.write(clans, Arrays.asList("Alpha: bob, ann", "Beta: carl"));
        System.setProperty("clantags.file", clans.toString());
        // Names are lowercased before matching, so "Bob" finds "bob". The reply keeps the typed
        // case.
        assertEquals(lines("Bob is in Alpha"), chat(".clans Bob"));
        // With no argument, the clans are listed in file order.
        assertEquals(lines("Clans: Alpha, Beta"), chat(".clan"));
    }

    @Test
    void vanishAndRemount() {
        // vanish[0] remounts. With nothing vanished, it gives messages 1 and 2.
        assertEquals(labeled(vanish[1], vanish[2]), chat(".vanish " + vanish[0]));
        assertEquals(labeled(vanish[6], vanish[7]), chat(".v " + vanish[5]));
        assertNull(mc.field_71439_g.func_184187_bx());
        assertTrue(donkey.field_70128_L);
        assertFalse(mc.field_71441_e.field_72996_f.contains(donkey));
        // A second dismount while not riding gives messages 8 and 9.
        assertEquals(labeled(vanish[8], vanish[9]), chat(".vanish " + vanish[5]));
        assertEquals(labeled(vanish[3], vanish[4]), chat(".vanish " + vanish[0]));
        // The same donkey is ridden again and revived.
        assertSame(donkey, mc.field_71439_g.func_184187_bx());
        assertFalse(donkey.field_70128_L);
        assertTrue(mc.field_71441_e.field_72996_f.contains(donkey));
        // A second remount has nothing left to re-add
        String again = chat(".vanish " + vanish[0]);
        // The donkey appears only once in the world's list.
        assertEquals(1, Collections.frequency(mc.field_71441_e.field_72996_f, donkey));
        assertEquals(labeled(vanish[1], vanish[2]), again);
    }
}
