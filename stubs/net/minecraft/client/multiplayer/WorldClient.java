package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

/**
 * Stand-in for Minecraft 1.12.2's client world: a list of loaded entities.
 */
public class WorldClient {
    // The loaded entities
    public final List<Entity> field_72996_f = new ArrayList<>();

    // Adds the entity to the loaded entities
    public boolean func_72838_d(Entity entity) {
        return field_72996_f.add(entity);
    }

    // Marks the entity dead and takes it out of the loaded entities
    public void func_72900_e(Entity entity) {
        entity.field_70128_L = true;
        field_72996_f.remove(entity);
    }
}
