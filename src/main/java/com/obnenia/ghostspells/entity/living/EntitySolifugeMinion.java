/*
 * Turns the erebus small solifuge into a summoned creature that keeps an owner UUID and a
 * lifetime. It runs the ISummonedCreature delegate methods after the inherited tick, interaction
 * and save/load work, and it appends the caster's entity id and its lifetime to the spawn data. On
 * spawn it draws a random value that onSuccessfulAttack later uses to pick an entry of POTION_IDS,
 * which it applies for a time set by difficulty. Its attack attribute follows the erebus mob
 * damage multiplier, and its targeting is replaced with revenge targeting and selector-based
 * targeting.
 */
package com.obnenia.ghostspells.entity.living;

import electroblob.wizardry.Wizardry;
import electroblob.wizardry.entity.living.ISummonedCreature;
import electroblob.wizardry.util.ParticleBuilder;

import erebus.core.handler.configs.ConfigHandler;
import erebus.entity.EntitySolifugeSmall;
import erebus.entity.ai.EntityAIErebusAttackMelee;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntitySolifugeMinion extends EntitySolifugeSmall implements ISummonedCreature {
    private int lifetime;
    /**
     * Read through func_184753_b; func_70692_ba counts the solifuge as ownerless only when this
     * and getCaster() are both null.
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

    public EntitySolifugeMinion(World world) {
        super(world);
        lifetime = -1;
        // Assigned after super(world), so whatever the parent set in field_70728_aV becomes 0.
        field_70728_aV = 0;
    }

    /**
     * The parent's field_70714_bg tasks are kept and a melee attack at speed 0.5 is added beside
     * them at priority 1. Only field_70715_bh is cleared, before the two targeting tasks are
     * added.
     */
    protected void func_184651_r() {
        super.func_184651_r();
        field_70715_bh.field_75782_a.clear();
        field_70714_bg.func_75776_a(1, new EntityAIErebusAttackMelee(this, 0.5D, false));
        field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        field_70715_bh.func_75776_a(2,
                new EntityAINearestAttackableTarget(this, EntityLivingBase.class, 0, false, true, getTargetSelector()));
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        // The base value is 2 while the multiplier is below 2, and 2 times the multiplier from
        // then on: 1.5 gives 2, 2 gives 4, 3 gives 6.
        func_110148_a(SharedMonsterAttributes.field_111264_e)
                .func_111128_a(ConfigHandler.INSTANCE.mobAttackDamageMultiplier < 2D ? 2D
                                                      : 2D * ConfigHandler.INSTANCE.mobAttackDamageMultiplier);
    }

    /**
     * The inherited handling runs only when shouldRevengeTarget allows the entity.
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
        // nextInt(9) yields 0 to 8, stored through setPotionEffect; onSuccessfulAttack then
        // indexes POTION_IDS with getPotionEffect().
        setPotionEffect((byte)field_70146_Z.nextInt(9));
        spawnParticleEffect();
    }

    public void onDespawn() {
        spawnParticleEffect();
    }

    /**
     * Skipped unless the world's field_72995_K flag is set; otherwise it spawns 15 particles, each
     * offset by a random 0 to 1 on every axis.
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
     * When interactDelegate returns true, the || skips the inherited interaction.
     */
    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        return interactDelegate(player, hand) || super.func_184645_a(player, hand);
    }

    /**
     * The parent writes first and the delegate second; func_70037_a reads them back in the same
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
     * This override and the four after it return fixed values (0, false, null, null, false).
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

    protected boolean func_70692_ba() {
        return getCaster() == null && func_184753_b() == null;
    }

    public boolean func_70601_bi() {
        return field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL;
    }

    public void onSuccessfulAttack(EntityLivingBase creature) {
        // The duration stays 0 on PEACEFUL and EASY, so no effect is applied. NORMAL sets 5 and
        // HARD sets 10, and the times-20 makes the effect length 100 or 200.
        byte duration = 0;
        // The ordinal comparison lets only difficulties ranked above EASY reach the NORMAL and
        // HARD checks.
        if(func_130014_f_().func_175659_aa().ordinal() > EnumDifficulty.EASY.ordinal())
            if(func_130014_f_().func_175659_aa() == EnumDifficulty.NORMAL)
                duration = 5;
            else
            if(func_130014_f_().func_175659_aa() == EnumDifficulty.HARD)
                duration = 10;
        if(duration > 0)
            creature.func_70690_d(new PotionEffect(Potion.func_188412_a(POTION_IDS[getPotionEffect()]), duration * 20, 0));
    }

    public boolean func_70686_a(Class<? extends EntityLivingBase> entityType) {
        return true;
    }

    /**
     * Appends two ints after the parent's spawn data: the caster's entity id, or -1 when there is
     * none, followed by the lifetime. readSpawnData must read the same fields in the same order,
     * after the parent's read.
     */
    public void writeSpawnData(ByteBuf buffer) {
        super.writeSpawnData(buffer);
        buffer.writeInt(getCaster() != null ? getCaster().func_145782_y() : -1);
        buffer.writeInt(getLifetime());
    }

    public void readSpawnData(ByteBuf buffer) {
        super.readSpawnData(buffer);
        int id = buffer.readInt();
        // An id of -1 means no caster was sent, so no lookup happens. An id that does not resolve
        // to an EntityLivingBase in the proxy's world leaves the caster unset and logs a warning.
        if(id > -1) {
            Entity entity = Wizardry.proxy.getTheWorld().func_73045_a(id);
            if(entity instanceof EntityLivingBase)
                setCaster((EntityLivingBase)entity);
            else
                Wizardry.logger
                        .warn("Received a spawn packet for entity " + this
                                + ", but no living entity matched the supplied ID");
        }
        // The lifetime is read on every path, so the buffer stays aligned with writeSpawnData
        // whether or not a caster was found.
        setLifetime(buffer.readInt());
    }

    public ITextComponent func_145748_c_() {
        if(getCaster() != null)
            return new TextComponentTranslation("entity.ebwizardry:summonedcreature.nameplate", new Object[]{getCaster().func_70005_c_(),
                    new TextComponentTranslation("entity." + func_70022_Q() + ".name")});
        else
            return super.func_145748_c_();
    }

    /**
     * Needs both the summonedCreatureNames setting and a present caster.
     */
    public boolean func_145818_k_() {
        return Wizardry.settings.summonedCreatureNames && getCaster() != null;
    }
}
