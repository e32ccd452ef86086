package me.evsazo.ares;

import me.evsazo.ares.hack.command.CommandManager;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

/**
 * The mod Forge loads. Its init joins the chat commands to the game's chat.
 */
@Mod(modid = "ares")
public class Ares {
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(new CommandManager());
    }
}
