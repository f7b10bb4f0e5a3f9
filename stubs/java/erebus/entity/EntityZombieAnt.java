// Stand-in for Erebus's EntityZombieAnt.
package erebus.entity;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

public class EntityZombieAnt extends EntityMob {
    public EntityZombieAnt(World world) {
        super(world);
    }
}
