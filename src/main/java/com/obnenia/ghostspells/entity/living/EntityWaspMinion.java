/*
 * Turns the erebus wasp into a summoned creature that keeps an owner UUID and a lifetime. It calls
 * the ISummonedCreature delegate methods after the inherited tick, interaction and save/load work.
 * The parent's targeting tasks are replaced with revenge targeting and selector-based targeting,
 * and each successful hit applies MobEffects.field_76436_u for a time set by difficulty. Its spawn
 * data holds only the caster's entity id and the lifetime, written and read in matching order, and
 * getIsBoss always returns 0.
 */
package com.obnenia.ghostspells.entity.living;

import electroblob.wizardry.Wizardry;
import electroblob.wizardry.entity.living.ISummonedCreature;
import electroblob.wizardry.util.ParticleBuilder;

import erebus.entity.EntityWasp;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityWaspMinion extends EntityWasp implements ISummonedCreature {
    private int lifetime;
    /**
     * Read through func_184753_b; func_70692_ba checks it together with getCaster().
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

    public EntityWaspMinion(World world) {
        super(world);
        lifetime = -1;
        // Assigned after super(world), so the parent's field_70728_aV value is replaced with 0;
        // lifetime starts at -1.
        field_70728_aV = 0;
    }

    /**
     * The inherited setup runs first, then field_70715_bh is emptied so that only the revenge task
     * (1) and the selector-filtered nearest-target task (2) remain.
     */
    protected void func_184651_r() {
        super.func_184651_r();
        field_70715_bh.field_75782_a.clear();
        field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        field_70715_bh.func_75776_a(2,
                new EntityAINearestAttackableTarget(this, EntityLivingBase.class, 0, false, true, getTargetSelector()));
    }

    /**
     * Entities that shouldRevengeTarget rejects never reach the inherited handling.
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
     * Skipped unless the world's field_72995_K flag is set; otherwise it spawns 15 particles, each
     * with a random 0 to 1 offset per axis.
     */
    private void spawnParticleEffect() {
        if(field_70170_p.field_72995_K)
            for(int h = 0; h < 15; h++)
                ParticleBuilder.create(ParticleBuilder.Type.DARK_MAGIC)
                        .pos(field_70165_t + field_70146_Z.nextFloat(), field_70163_u + field_70146_Z.nextFloat(), field_70161_v + field_70146_Z.nextFloat())
                        .clr(0.1F, 0.2F, 0.0F).spawn(field_70170_p);
    }

    public void onSuccessfulAttack(EntityLivingBase entity) {
        // NORMAL gives 3 and HARD gives 5, which the times-20 turns into an effect length of 60 or
        // 100. PEACEFUL and EASY leave 0, so nothing is applied.
        int seconds = 0;
        if(field_70170_p.func_175659_aa() == EnumDifficulty.NORMAL)
            seconds = 3;
        else
        if(field_70170_p.func_175659_aa() == EnumDifficulty.HARD)
            seconds = 5;
        if(seconds > 0)
            entity.func_70690_d(new PotionEffect(MobEffects.field_76436_u, seconds * 20, 0));
    }

    public boolean hasParticleEffect() {
        return true;
    }

    /**
     * The || skips the inherited interaction whenever interactDelegate returns true.
     */
    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        return interactDelegate(player, hand) || super.func_184645_a(player, hand);
    }

    /**
     * The parent writes first and the delegate second; func_70037_a reads them back in that same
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
     * Always returns 0, whatever the parent would report.
     */
    public byte getIsBoss() {
        return 0;
    }

    /**
     * super.writeSpawnData is not called, so the buffer holds only these two ints. readSpawnData
     * mirrors this by also skipping the parent's read.
     */
    public void writeSpawnData(ByteBuf buffer) {
        buffer.writeInt(getCaster() != null ? getCaster().func_145782_y() : -1);
        buffer.writeInt(getLifetime());
    }

    public void readSpawnData(ByteBuf buffer) {
        int id = buffer.readInt();
        // An id of -1 skips the lookup. An id that does not match a living entity in the proxy's
        // world leaves the caster unset and logs a warning.
        if(id > -1) {
            Entity entity = Wizardry.proxy.getTheWorld().func_73045_a(id);
            if(entity instanceof EntityLivingBase)
                setCaster((EntityLivingBase)entity);
            else
                Wizardry.logger
                        .warn("Received a spawn packet for entity " + this
                                + ", but no living entity matched the supplied ID");
        }
        // The lifetime is read whether or not a caster was resolved, which keeps the read order
        // matched to writeSpawnData.
        setLifetime(buffer.readInt());
    }

    protected boolean func_70692_ba() {
        // Returns true only when both the resolved caster and the stored owner UUID are absent.
        return getCaster() == null && func_184753_b() == null;
    }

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
     * With a caster, the name pairs the caster's func_70005_c_ with the nested
     * "entity.<func_70022_Q()>.name" key; otherwise the inherited name is used.
     */
    public ITextComponent func_145748_c_() {
        if(getCaster() != null)
            return new TextComponentTranslation("entity.ebwizardry:summonedcreature.nameplate", new Object[]{getCaster().func_70005_c_(),
                    new TextComponentTranslation("entity." + func_70022_Q() + ".name")});
        else
            return super.func_145748_c_();
    }

    public boolean func_145818_k_() {
        return Wizardry.settings.summonedCreatureNames && getCaster() != null;
    }
}
