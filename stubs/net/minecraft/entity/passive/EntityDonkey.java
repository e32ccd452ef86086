package net.minecraft.entity.passive;

import net.minecraft.entity.Entity;

/**
 * Stand-in for Minecraft 1.12.2's donkey, an entity the player can ride.
 */
public class EntityDonkey extends Entity {
}
