/*
 * Wraps the erebus praying mantis as a summoned creature that keeps an owner UUID and a lifetime.
 * It runs the ISummonedCreature delegate methods after the inherited tick, interaction and
 * save/load work. Its AI is assembled without the parent's tasks: swimming, a melee attack with
 * stretched reach from the nested AIAttackLongerReach, watching players, wandering, plus revenge
 * targeting and selector-based targeting. It accepts any entity class in func_70686_a and shows a
 * dark-magic particle burst on spawn and despawn.
 */
package com.obnenia.ghostspells.entity.living;

import electroblob.wizardry.Wizardry;
import electroblob.wizardry.entity.living.ISummonedCreature;
import electroblob.wizardry.util.ParticleBuilder;

import erebus.entity.EntityPrayingMantis;

import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityPrayingMantisMinion extends EntityPrayingMantis implements ISummonedCreature {
    private int lifetime;
    /**
     * Returned by func_184753_b; func_70692_ba checks it alongside getCaster().
     */
    private UUID casterUUID;

    public int getLifetime() {
        return lifetime;
    }

    public void setLifetime(int i) {
        lifetime = i;
    }

    public UUID func_184753_b() {
        return casterUUID;
    }

    public void setOwnerId(UUID uuid) {
        casterUUID = uuid;
    }

    public EntityPrayingMantisMinion(World world) {
        super(world);
        lifetime = -1;
        // Assigned after super(world), so the parent's field_70728_aV value is replaced with 0;
        // lifetime also starts at -1 until setLifetime is called.
        field_70728_aV = 0;
    }

    /**
     * super.func_184651_r is not called, so the tasks added here are the only ones. The priority
     * argument, not the order of the calls, sets each task's rank: swimming 0, long-reach attack
     * at speed 0.6 is 1, watching players within 6 is 2, and wandering at 0.4 is 3.
     */
    protected void func_184651_r() {
        field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        field_70714_bg.func_75776_a(2, new EntityAIWatchClosest(this, EntityPlayer.class, 6F));
        field_70714_bg.func_75776_a(3, new EntityAIWanderAvoidWater(this, 0.4D));
        field_70714_bg.func_75776_a(1, new AIAttackLongerReach(this, 0.6F, false));
        // Both targeting tasks go on field_70715_bh, which is separate from the movement and
        // attack tasks above.
        field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        field_70715_bh.func_75776_a(2,
                new EntityAINearestAttackableTarget(this, EntityLivingBase.class, 0, false, true, getTargetSelector()));
    }

    /**
     * The inherited handling runs only for entities that shouldRevengeTarget accepts.
     */
    public void func_70604_c(EntityLivingBase entity) {
        if(shouldRevengeTarget(entity))
            super.func_70604_c(entity);
    }

    /**
     * updateDelegate runs after the inherited update, so it works on this tick's state.
     */
    public void func_70071_h_() {
        super.func_70071_h_();
        updateDelegate();
    }

    public void onSpawn() {
        spawnParticleEffect();
    }

    public void onDespawn() {
        spawnParticleEffect();
    }

    /**
     * Skipped unless the world's field_72995_K flag is set. Each of the 15 particles gets a random
     * 0 to 1 offset on each axis, tinted by clr(0.1, 0.2, 0.0).
     */
    private void spawnParticleEffect() {
        if(field_70170_p.field_72995_K)
            for(int h = 0; h < 15; h++)
                ParticleBuilder.create(ParticleBuilder.Type.DARK_MAGIC)
                        .pos(field_70165_t + field_70146_Z.nextFloat(), field_70163_u + field_70146_Z.nextFloat(), field_70161_v + field_70146_Z.nextFloat())
                        .clr(0.1F, 0.2F, 0.0F).spawn(field_70170_p);
    }

    public boolean hasParticleEffect() {
        return true;
    }

    /**
     * The || short-circuits, so when interactDelegate returns true the parent interaction is
     * skipped.
     */
    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        return interactDelegate(player, hand) || super.func_184645_a(player, hand);
    }

    /**
     * Parent data comes first and delegate data second; func_70037_a reads them back in that same
     * order.
     */
    public void func_70014_b(NBTTagCompound nbttagcompound) {
        super.func_70014_b(nbttagcompound);
        writeNBTDelegate(nbttagcompound);
    }

    public void func_70037_a(NBTTagCompound nbttagcompound) {
        super.func_70037_a(nbttagcompound);
        readNBTDelegate(nbttagcompound);
    }

    /**
     * This override and the four after it return constants (0, false, null, null, false) in place
     * of the inherited results.
     */
    protected int func_70693_a(EntityPlayer player) {
        return 0;
    }

    protected boolean func_146066_aG() {
        return false;
    }

    protected Item func_146068_u() {
        return null;
    }

    public ResourceLocation func_184647_J() {
        return null;
    }

    public boolean func_98052_bS() {
        return false;
    }

    /**
     * Returns true only when there is neither a resolved caster nor a stored owner UUID.
     */
    protected boolean func_70692_ba() {
        return getCaster() == null && func_184753_b() == null;
    }

    /**
     * Returns false on PEACEFUL and true on every other difficulty.
     */
    public boolean func_70601_bi() {
        return field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL;
    }

    /**
     * Returns true for any class passed in.
     */
    public boolean func_70686_a(Class<? extends EntityLivingBase> entityType) {
        return true;
    }

    /**
     * With a caster, the name combines the caster's func_70005_c_ with a nested
     * "entity.<func_70022_Q()>.name" translation; without one it falls back to the inherited name.
     */
    public ITextComponent func_145748_c_() {
        if(getCaster() != null)
            return new TextComponentTranslation("entity.ebwizardry:summonedcreature.nameplate", new Object[]{getCaster().func_70005_c_(),
                    new TextComponentTranslation("entity." + func_70022_Q() + ".name")});
        else
            return super.func_145748_c_();
    }

    /**
     * Requires both the summonedCreatureNames setting and a present caster.
     */
    public boolean func_145818_k_() {
        return Wizardry.settings.summonedCreatureNames && getCaster() != null;
    }

    /**
     * Differs from EntityAIAttackMelee only in func_179512_a; the speed and the memory flag pass
     * straight through to the parent.
     */
    static class AIAttackLongerReach extends EntityAIAttackMelee {
        public AIAttackLongerReach(EntityPrayingMantisMinion entityIn, double speedIn, boolean useLongMemory) {
            super(entityIn, speedIn, useLongMemory);
        }

        /**
         * Returns a fixed 9 plus the target's field_70130_N, widened from float to double: a
         * target whose field_70130_N is 0.6 gives 9.6.
         */
        protected double func_179512_a(EntityLivingBase attackTarget) {
            return 9.0F + attackTarget.field_70130_N;
        }
    }
}
