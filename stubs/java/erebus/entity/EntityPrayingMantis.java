// Stand-in for Erebus's EntityPrayingMantis.
package erebus.entity;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

public class EntityPrayingMantis extends EntityMob {
    public EntityPrayingMantis(World world) {
        super(world);
    }
}
