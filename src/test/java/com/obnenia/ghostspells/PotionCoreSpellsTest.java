/*
 * Checks that each of the three PotionCore buff spells puts its effect on the caster with the
 * expected duration and amplifier 0. assertBuff builds a new floored world and caster for every
 * spell, so no effect from one cast carries into the next.
 */
package com.obnenia.ghostspells;

import static org.junit.Assert.assertEquals;

import com.obnenia.ghostspells.registry.GSSpells;

import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.world.EnumDifficulty;
import net.minecraftforge.fml.common.Loader;

import org.junit.Test;

public class PotionCoreSpellsTest {

    private static void assertBuff(Spell spell, String effect, int duration) {
        EntityPlayer caster = Worlds.caster(Worlds.withFloor(EnumDifficulty.NORMAL));
        spell.cast(caster.field_70170_p, caster, EnumHand.MAIN_HAND, 0, new SpellModifiers());
        PotionEffect applied = caster.func_70660_b(Potion.func_180142_b(effect));
        assertEquals(duration, applied.func_76459_b());
        assertEquals(0, applied.func_76458_c());
    }

    @Test
    public void eachBuffPutsItsPotionCoreEffectOnTheCaster() throws Exception {
        // PotionCore must be loaded here, since without it the GSSpells fields for these spells
        // stay null, as LoadingTest shows.
        Loader.load(GhostSpells.class, false, "potioncore");
        assertBuff(GSSpells.slow_fall, "potioncore:slow_fall", 600);
        // Surface teleport is instant, so it lasts one tick.
        assertBuff(GSSpells.surface_teleport, "potioncore:teleport_surface", 1);
        assertBuff(GSSpells.ghost_return, "potioncore:teleport_spawn", 600);
    }
}
