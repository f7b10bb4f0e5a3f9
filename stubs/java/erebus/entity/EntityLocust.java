// Stand-in for Erebus's EntityLocust, with its two inner AI tasks.
package erebus.entity;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

public class EntityLocust extends EntityMob {
    public EntityLocust(World world) {
        super(world);
    }

    public class AIRandomJumpWhenIdle extends EntityAIBase {
        public AIRandomJumpWhenIdle(EntityLocust locust) {
        }
    }

    public class AIFlyingWander extends EntityAIBase {
        public AIFlyingWander(EntityLocust locust, double speed, int chance) {
        }
    }
}
