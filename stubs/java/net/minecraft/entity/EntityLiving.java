// Stand-in for Minecraft's EntityLiving: AI task lists (never run) and the spawn hooks.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    protected final EntityAITasks field_70714_bg = new EntityAITasks();
    protected final EntityAITasks field_70715_bh = new EntityAITasks();
    protected int field_70728_aV;

    public EntityLiving(World world) {
        super(world);
        if (!world.field_72995_K)
            func_184651_r();
    }

    protected void func_184651_r() {
    }

    /**
     * Returns the data untouched; Minecraft also adds a random follow-range bonus and may make the
     * entity left-handed.
     */
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData data) {
        return data;
    }

    public void func_184641_n(boolean leftHanded) {
    }

    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        return false;
    }

    protected Item func_146068_u() {
        return null;
    }

    protected ResourceLocation func_184647_J() {
        return null;
    }

    public boolean func_98052_bS() {
        return false;
    }

    protected boolean func_70692_ba() {
        return true;
    }

    /**
     * Always true here; Minecraft asks the block below.
     */
    public boolean func_70601_bi() {
        return true;
    }

    public boolean func_70686_a(Class<? extends EntityLivingBase> entityType) {
        return true;
    }
}
