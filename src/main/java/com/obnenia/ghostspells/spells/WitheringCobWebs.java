package com.obnenia.ghostspells.spells;

import com.obnenia.ghostspells.registry.GSBlocks;

import electroblob.wizardry.spell.SpellRay;
import electroblob.wizardry.util.SpellModifiers;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.EnumAction;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Like Wizardry's cobwebs, but the webs wither what is caught in them.
 */
public class WitheringCobWebs extends SpellRay {

    public WitheringCobWebs() {
        super("ghostspells", "withering_cobwebs", false, EnumAction.NONE);
        addProperties(EFFECT_RADIUS);
    }

    @Override
    protected boolean onEntityHit(World world, Entity target, Vec3d hit, EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers) {
        // Hitting a creature places nothing and counts as a failed cast.
        return false;
    }

    @Override
    protected boolean onBlockHit(World world, BlockPos pos, EnumFacing side, Vec3d hit, EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers) {
        // The webs are centred on the block in front of the face that was hit.
        BlockPos centre = pos.func_177972_a(side);
        double radius = getProperty(EFFECT_RADIUS).doubleValue();
        // The loop bound is the radius's integer part, while the sphere test below uses the exact
        // radius. With radius 1 only the centre and its six neighbours qualify.
        int r = (int) radius;
        boolean placed = false;

        for (int x = -r; x <= r; x++) {
            for (int y = -r; y <= r; y++) {
                for (int z = -r; z <= r; z++) {
                    BlockPos web = centre.func_177982_a(x, y, z);
                    // Only air within the radius becomes a web; the block's timer removes it later.
                    if (x * x + y * y + z * z <= radius * radius && world.func_175623_d(web)) {
                        // Only the server sets blocks, but placed is set on both sides so the
                        // client reports the same result.
                        if (!world.field_72995_K) world.func_175656_a(web, GSBlocks.withering_vanishing_cobweb.func_176223_P());
                        placed = true;
                    }
                }
            }
        }
        // False when no position inside the radius was air.
        return placed;
    }

    @Override
    protected boolean onMiss(World world, EntityLivingBase caster, Vec3d origin, Vec3d direction, int ticksInUse, SpellModifiers modifiers) {
        // Casting at nothing fails, as castAtTheSkyFails checks.
        return false;
    }
}
