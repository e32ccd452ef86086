package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import me.evsazo.ares.Ares;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.passive.EntityDonkey;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

/**
 * Stand-in for Minecraft 1.12.2's launcher with Forge: makes a world and a player riding a donkey,
 * starts the mod as Forge would, then posts each line of standard input as a chat message.
 */
public class Main {
    public static void main(String[] args) throws IOException {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for(String line; (line = in.readLine()) != null; ) {
            if(!MinecraftForge.EVENT_BUS.post(new ClientChatEvent(line))) System.out.println("Sent to the server: " + line);
        }
    }

    public static void start() {
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71441_e = new WorldClient();
        mc.field_71439_g = new EntityPlayerSP();
        EntityDonkey donkey = new EntityDonkey();
        mc.field_71441_e.func_72838_d(donkey);
        mc.field_71439_g.func_184220_m(donkey);
        new Ares().init(new FMLInitializationEvent());
    }
}
