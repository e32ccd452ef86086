package net.minecraft.entity;

/**
 * Stand-in for Minecraft 1.12.2's entity: only whether it is dead.
 */
public class Entity {
    // Dead
    public boolean field_70128_L;
}
