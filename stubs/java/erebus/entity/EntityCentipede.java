// Stand-in for Erebus's EntityCentipede.
package erebus.entity;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

public class EntityCentipede extends EntityMob {
    public EntityCentipede(World world) {
        super(world);
    }
}
