// Stand-in for Erebus's EntityAIErebusAttackMelee.
package erebus.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIAttackMelee;

public class EntityAIErebusAttackMelee extends EntityAIAttackMelee {
    public EntityAIErebusAttackMelee(EntityCreature entity, double speed, boolean useLongMemory) {
        super(entity, speed, useLongMemory);
    }
}
