/*
 * Makes a spider that serves a caster as a summoned creature. It keeps a lifetime and an owner
 * UUID, and runs the ISummonedCreature delegate methods after the inherited tick, interaction and
 * save/load work. Its targeting is rebuilt so that it strikes back at attackers and picks targets
 * through getTargetSelector, and it refuses classes derived from EntityFlying. Spawn and despawn
 * show the same dark-magic particle burst, and several inherited hooks are pinned to fixed zero,
 * false or null results.
 */
package com.obnenia.ghostspells.entity.living;

import electroblob.wizardry.Wizardry;
import electroblob.wizardry.entity.living.ISummonedCreature;
import electroblob.wizardry.util.ParticleBuilder;

import java.util.UUID;

import net.minecraft.entity.EntityFlying;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityNormalSpiderMinion extends EntitySpider implements ISummonedCreature {
    /**
     * Starts at -1 from the constructor and changes only through setLifetime.
     */
    private int lifetime;
    /**
     * Returned by func_184753_b; func_70692_ba counts the spider as ownerless only when both this
     * and getCaster() are null.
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

    public EntityNormalSpiderMinion(World world) {
        super(world);
        lifetime = -1;
        // Assigned after super(world), so whatever the parent constructor put in field_70728_aV is
        // overwritten with 0.
        field_70728_aV = 0;
    }

    /**
     * The inherited setup runs first, then field_70715_bh is emptied so none of the parent's
     * targeting tasks survive; only the revenge task (1) and the selector-filtered nearest-target
     * task (2) remain.
     */
    protected void func_184651_r() {
        super.func_184651_r();
        field_70715_bh.field_75782_a.clear();
        field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        field_70715_bh.func_75776_a(2,
                new EntityAINearestAttackableTarget(this, EntityLivingBase.class, 0, false, true, getTargetSelector()));
    }

    /**
     * The superclass version is never called, so only these two steps run and livingdata is
     * returned unchanged. The modifier amount is a Gaussian draw times 0.05: a draw of 1.2 gives
     * 0.06 and -2 gives -0.1, applied to field_111265_b with operation 1.
     */
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
        func_110148_a(SharedMonsterAttributes.field_111265_b).func_111121_a(
                new AttributeModifier("Random spawn bonus", field_70146_Z.nextGaussian() * 0.05D, 1));
        // nextFloat falls below 0.05 about one time in twenty, which gives func_184641_n(true);
        // every other case sets it to false.
        if(field_70146_Z.nextFloat() < 0.05F)
            func_184641_n(true);
        else
            func_184641_n(false);
        return livingdata;
    }

    /**
     * Only entities that shouldRevengeTarget accepts reach the inherited handling; the others are
     * silently ignored.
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
     * Does nothing unless the world's field_72995_K flag is set. Each of the 15 particles takes an
     * independent 0 to 1 offset on x, y and z, so the burst fills a one-block cube that extends
     * from the entity's position toward the positive axes.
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
     * The || short-circuits, so when interactDelegate returns true the inherited interaction never
     * runs.
     */
    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        return interactDelegate(player, hand) || super.func_184645_a(player, hand);
    }

    /**
     * Parent data is written before the delegate's, and func_70037_a reads them in the same order.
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
     * This override and the four after it return fixed values (0, false, null, null, false) in
     * place of the inherited results.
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

    protected ResourceLocation func_184647_J() {
        return null;
    }

    public boolean func_98052_bS() {
        return false;
    }

    /**
     * Both checks must fail, so a minion that has only a stored UUID, with its caster not yet
     * resolved, still counts as owned.
     */
    protected boolean func_70692_ba() {
        return getCaster() == null && func_184753_b() == null;
    }

    public boolean func_70601_bi() {
        return field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL;
    }

    /**
     * Returns false for EntityFlying and for every class that extends it, and true for anything
     * else, such as EntitySpider.
     */
    public boolean func_70686_a(Class<? extends EntityLivingBase> entityType) {
        return !EntityFlying.class.isAssignableFrom(entityType);
    }

    /**
     * When a caster is present, the name is built from the nameplate key with the caster's
     * func_70005_c_ result and a nested "entity.<func_70022_Q()>.name" key; otherwise the
     * inherited name is used.
     */
    public ITextComponent func_145748_c_() {
        if(getCaster() != null)
            return new TextComponentTranslation("entity.ebwizardry:summonedcreature.nameplate", new Object[]{getCaster().func_70005_c_(),
                    new TextComponentTranslation("entity." + func_70022_Q() + ".name")});
        else
            return super.func_145748_c_();
    }

    /**
     * Needs both the global summonedCreatureNames setting and a present caster.
     */
    public boolean func_145818_k_() {
        return Wizardry.settings.summonedCreatureNames && getCaster() != null;
    }
}
