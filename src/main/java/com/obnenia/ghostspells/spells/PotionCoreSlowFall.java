package com.obnenia.ghostspells.spells;

import electroblob.wizardry.spell.SpellBuff;

import net.minecraft.potion.Potion;

/**
 * Puts PotionCore's slow_fall effect on the caster; it is looked up by name once PotionCore has
 * registered it.
 */
public class PotionCoreSlowFall extends SpellBuff {

    public PotionCoreSlowFall() {
        // Passed as a supplier, so the lookup runs when SpellBuff calls it.
        super("ghostspells", "slow_fall", 0.6F, 0.9F, 1.0F, () -> Potion.func_180142_b("potioncore:slow_fall"));
    }
}
