package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;

/**
 * Stand-in for Minecraft 1.12.2's game client: only the world and the player, which the launcher
 * stand-in (net.minecraft.client.main.Main) sets.
 */
public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    // The world
    public WorldClient field_71441_e;
    // The player
    public EntityPlayerSP field_71439_g;

    public static Minecraft func_71410_x() {
        return instance;
    }
}
