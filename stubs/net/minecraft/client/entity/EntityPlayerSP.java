package net.minecraft.client.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.text.TextComponentString;

/**
 * Stand-in for Minecraft 1.12.2's client player: riding, and a chat printed to standard output.
 */
public class EntityPlayerSP extends Entity {
    private Entity ridingEntity;

    // The ridden entity, or null
    public Entity func_184187_bx() {
        return ridingEntity;
    }

    // Starts riding the entity
    public boolean func_184220_m(Entity entity) {
        ridingEntity = entity;
        return true;
    }

    // Dismounts
    public void func_184210_p() {
        ridingEntity = null;
    }

    // Shows a line in the chat
    public void func_145747_a(TextComponentString component) {
        System.out.println(component);
    }
}
