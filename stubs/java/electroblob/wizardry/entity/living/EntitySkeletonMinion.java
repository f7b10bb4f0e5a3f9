// Stand-in for Wizardry's EntitySkeletonMinion: a summoned skeleton.
package electroblob.wizardry.entity.living;

import java.util.UUID;

import net.minecraft.entity.monster.AbstractSkeleton;
import net.minecraft.world.World;

public class EntitySkeletonMinion extends AbstractSkeleton implements ISummonedCreature {
    private int lifetime = -1;
    private UUID casterUUID;

    public EntitySkeletonMinion(World world) {
        super(world);
    }

    @Override
    public void setLifetime(int ticks) {
        lifetime = ticks;
    }

    @Override
    public int getLifetime() {
        return lifetime;
    }

    @Override
    public void setOwnerId(UUID id) {
        casterUUID = id;
    }

    @Override
    public UUID func_184753_b() {
        return casterUUID;
    }

    @Override
    public void onSpawn() {
    }

    @Override
    public void onDespawn() {
    }

    @Override
    public boolean hasParticleEffect() {
        return false;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        updateDelegate();
    }
}
