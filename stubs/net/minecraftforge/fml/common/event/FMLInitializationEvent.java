package net.minecraftforge.fml.common.event;

/**
 * Stand-in for Forge's event that starts a mod's init.
 */
public class FMLInitializationEvent {
}
