// Stand-in for Erebus's EntityFireAnt.
package erebus.entity;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

public class EntityFireAnt extends EntityMob {
    public EntityFireAnt(World world) {
        super(world);
    }
}
