package com.obnenia.ghostspells.spells;

import electroblob.wizardry.spell.SpellBuff;

import net.minecraft.potion.Potion;

/**
 * Puts PotionCore's teleport_spawn effect on the caster; it is looked up by name once PotionCore has
 * registered it.
 */
public class PotionCoreReturn extends SpellBuff {

    public PotionCoreReturn() {
        // Passed as a supplier, so the name lookup runs when SpellBuff calls it.
        super("ghostspells", "ghost_return", 0.5F, 0.3F, 0.9F, () -> Potion.func_180142_b("potioncore:teleport_spawn"));
    }
}
