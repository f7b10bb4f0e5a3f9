// Stand-in for Minecraft's EntityAIWatchClosest.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest extends EntityAIBase {
    /**
     * Ignores its arguments, which Minecraft's task keeps.
     */
    public EntityAIWatchClosest(EntityLiving entity, Class<? extends Entity> watched, float distance) {
    }
}
