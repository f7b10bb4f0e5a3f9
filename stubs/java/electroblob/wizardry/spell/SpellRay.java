// Stand-in for Wizardry's SpellRay: a ray from the caster's eyes that stops at the first block.
package electroblob.wizardry.spell;

import electroblob.wizardry.util.SpellModifiers;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class SpellRay extends Spell {
    public SpellRay(String modID, String name, boolean isContinuous, EnumAction action) {
        super(modID, name, action, isContinuous);
        addProperties(RANGE);
    }

    /**
     * Only blocks stop this ray, and onEntityHit is never called; Wizardry's SpellRay also looks
     * for entities along the ray and passes one that is hit to onEntityHit.
     */
    @Override
    public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {
        Vec3d origin = new Vec3d(caster.field_70165_t, caster.field_70163_u + caster.func_70047_e(), caster.field_70161_v);
        Vec3d look = caster.func_70040_Z();
        double range = getProperty(RANGE).doubleValue();
        BlockPos last = null;
        for (double distance = 0; distance <= range; distance += 0.05D) {
            Vec3d hit = origin.func_178787_e(look.func_186678_a(distance));
            BlockPos pos = new BlockPos(hit.field_72450_a, hit.field_72448_b, hit.field_72449_c);
            if (!world.func_175623_d(pos)) {
                EnumFacing side = EnumFacing.UP;
                for (EnumFacing facing : EnumFacing.values())
                    if (pos.func_177972_a(facing).equals(last))
                        side = facing;
                if (onBlockHit(world, pos, side, hit, caster, origin, ticksInUse, modifiers))
                    return true;
                break;
            }
            last = pos;
        }
        return onMiss(world, caster, origin, look, ticksInUse, modifiers);
    }

    protected abstract boolean onEntityHit(World world, Entity target, Vec3d hit, EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers);

    protected abstract boolean onBlockHit(World world, BlockPos pos, EnumFacing side, Vec3d hit, EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers);

    protected abstract boolean onMiss(World world, EntityLivingBase caster, Vec3d origin, Vec3d direction, int ticksInUse, SpellModifiers modifiers);
}
