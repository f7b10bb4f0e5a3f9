// Stand-in for Minecraft's EntitySpider: spiders are not slowed by webs.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntitySpider extends EntityMob {
    public EntitySpider(World world) {
        super(world);
    }

    @Override
    public void func_70110_aj() {
    }
}
