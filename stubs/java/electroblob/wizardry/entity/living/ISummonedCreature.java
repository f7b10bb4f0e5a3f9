// Stand-in for Wizardry's ISummonedCreature: caster, targeting, lifetime, NBT and spawn data.
package electroblob.wizardry.entity.living;

import com.google.common.base.Predicate;

import electroblob.wizardry.Wizardry;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityOwnable;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;

public interface ISummonedCreature extends IEntityAdditionalSpawnData, IEntityOwnable {
    void setLifetime(int ticks);

    int getLifetime();

    void setOwnerId(UUID id);

    void onSpawn();

    void onDespawn();

    boolean hasParticleEffect();

    @Override
    default Entity func_70902_q() {
        return getCaster();
    }

    default EntityLivingBase getCaster() {
        for (Entity entity : ((Entity) this).field_70170_p.field_72996_f)
            if (entity instanceof EntityLivingBase && entity.func_110124_au().equals(func_184753_b()))
                return (EntityLivingBase) entity;
        return null;
    }

    default void setCaster(EntityLivingBase caster) {
        setOwnerId(caster == null ? null : caster.func_110124_au());
    }

    default boolean isValidTarget(Entity target) {
        EntityLivingBase caster = getCaster();
        if (target == null || target == this || caster != null && (target == caster
                || target instanceof ISummonedCreature && ((ISummonedCreature) target).getCaster() == caster))
            return false;
        return target instanceof EntityPlayer || target instanceof IMob || target instanceof ISummonedCreature;
    }

    default Predicate<Entity> getTargetSelector() {
        return entity -> getCaster() == null ? entity instanceof EntityPlayer : isValidTarget(entity);
    }

    default boolean shouldRevengeTarget(EntityLivingBase entity) {
        return Wizardry.settings.minionRevengeTargeting || isValidTarget(entity);
    }

    default void onSuccessfulAttack(EntityLivingBase target) {
    }

    /**
     * No particles are drawn here; Wizardry's version also spawns particles on the client while
     * hasParticleEffect is true.
     */
    default void updateDelegate() {
        Entity entity = (Entity) this;
        if (entity.field_70173_aa == 1)
            onSpawn();
        if (entity.field_70173_aa > getLifetime() && getLifetime() > 0) {
            onDespawn();
            entity.func_70106_y();
        }
    }

    default boolean interactDelegate(EntityPlayer player, EnumHand hand) {
        return false;
    }

    default void writeNBTDelegate(NBTTagCompound tag) {
        if (getCaster() != null)
            tag.func_186854_a("casterUUID", func_184753_b());
        tag.func_74768_a("lifetime", getLifetime());
    }

    default void readNBTDelegate(NBTTagCompound tag) {
        setOwnerId(tag.func_186857_a("casterUUID"));
        setLifetime(tag.func_74762_e("lifetime"));
    }

    @Override
    default void writeSpawnData(ByteBuf buffer) {
        buffer.writeInt(getCaster() != null ? getCaster().func_145782_y() : -1);
        buffer.writeInt(getLifetime());
    }

    @Override
    default void readSpawnData(ByteBuf buffer) {
        int id = buffer.readInt();
        Entity caster = id == -1 ? null : Wizardry.proxy.getTheWorld().func_73045_a(id);
        if (caster instanceof EntityLivingBase)
            setCaster((EntityLivingBase) caster);
        setLifetime(buffer.readInt());
    }
}
