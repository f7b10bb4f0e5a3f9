// Stand-in for Minecraft's EntityPlayer: a named player.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    private final String name;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
    }

    @Override
    public float func_70047_e() {
        // Fixed here; Minecraft lowers it when sneaking or sleeping.
        return 1.62F;
    }

    @Override
    public String func_70005_c_() {
        return name;
    }
}
