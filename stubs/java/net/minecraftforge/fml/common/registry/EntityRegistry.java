// Stand-in for Forge's EntityRegistry: registers an entity entry; tracking is not modelled.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry {
    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        // The id and mod arguments are ignored here; Forge uses them for network ids.
        GameRegistry.findRegistry(EntityEntry.class).register(new EntityEntry(entityClass, entityName).setRegistryName(registryName));
    }
}
