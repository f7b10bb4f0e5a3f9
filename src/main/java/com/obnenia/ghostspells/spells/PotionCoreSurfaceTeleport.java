package com.obnenia.ghostspells.spells;

import electroblob.wizardry.spell.SpellBuff;

import net.minecraft.potion.Potion;

/**
 * Puts PotionCore's teleport_surface effect on the caster; it is looked up by name once PotionCore has
 * registered it.
 */
public class PotionCoreSurfaceTeleport extends SpellBuff {

    public PotionCoreSurfaceTeleport() {
        // Passed as a supplier, so the name lookup runs when SpellBuff calls it.
        super("ghostspells", "surface_teleport", 0.4F, 0.8F, 0.3F, () -> Potion.func_180142_b("potioncore:teleport_surface"));
    }
}
