// Stand-in for Erebus's EntityWasp.
package erebus.entity;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

public class EntityWasp extends EntityMob {
    public EntityWasp(World world) {
        super(world);
    }
}
