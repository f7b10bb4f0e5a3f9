/*
 * Defines a minion spell that summons Wizardry's EntitySkeletonMinion through SpellMinion, which
 * does the spawning, and then puts Items.field_151052_q into the minion's main hand from the
 * addMinionExtras hook.
 */
package com.obnenia.ghostspells.spells;

import electroblob.wizardry.entity.living.EntitySkeletonMinion;
import electroblob.wizardry.spell.SpellMinion;
import electroblob.wizardry.util.SpellModifiers;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

/**
 * Summons Wizardry's skeleton minion with a stone sword instead of a bow.
 */
public class SummonSkeletonSword extends SpellMinion<EntitySkeletonMinion> {

    public SummonSkeletonSword() {
        super("ghostspells", "summon_skeletonsword", EntitySkeletonMinion::new);
        this.soundValues(1.0F, 1.1F, 0.1F);
    }

    @Override
    protected void addMinionExtras(EntitySkeletonMinion minion, BlockPos pos, EntityLivingBase caster, SpellModifiers modifiers, int alreadySpawned) {
        // The item is set without looking at pos, caster, modifiers or alreadySpawned, so every
        // minion this spell makes gets the same item. SummonTest checks it on the first minion of
        // a cast.
        minion.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151052_q));
    }
}
