/*
 * Checks what Loader.load leaves behind: the proxy for the chosen side, the optional spells
 * registered only when their mod is listed, and the cobweb block under its expected names. Each
 * test loads the mod itself, and the last load in a test decides what GhostSpells, GSSpells and
 * GSBlocks hold, so the tests do not depend on their order.
 */
package com.obnenia.ghostspells;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obnenia.ghostspells.block.BlockVanishingWitherCobweb;
import com.obnenia.ghostspells.integration.erebus.ErebusInit;
import com.obnenia.ghostspells.integration.potioncore.PotioncoreInit;
import com.obnenia.ghostspells.registry.GSBlocks;
import com.obnenia.ghostspells.registry.GSSpells;

import electroblob.wizardry.spell.Spell;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import net.minecraftforge.fml.common.Loader;

import org.junit.Test;

public class LoadingTest {

    @Test
    public void eachSideGetsTheProxyGhostSpellsNames() throws Exception {
        Loader.load(GhostSpells.class, false);
        // The proxy's class name is compared with the GhostSpells.SERVER and CLIENT constants.
        // Loading twice in one test shows that a later load replaces the proxy.
        assertEquals(GhostSpells.SERVER, GhostSpells.proxy.getClass().getName());
        Loader.load(GhostSpells.class, true);
        assertEquals(GhostSpells.CLIENT, GhostSpells.proxy.getClass().getName());
    }

    @Test
    public void theOptionalSpellsAreRegisteredOnlyWithTheirMods() throws Exception {
        List<String> erebusSpells = Arrays.asList("summon_centipede", "summon_praying_mantis", "wasp_swarm", "summon_fireant", "summon_locust", "solifuge_swarm", "zombieant_swarm");
        List<String> potioncoreSpells = Arrays.asList("slow_fall", "surface_teleport", "ghost_return");
        // Each pass loads exactly one of the two mods, so in every pass one group of spells is
        // expected to be null and the other to be registered.
        for (String[] mods : new String[][] {{"erebus"}, {"potioncore"}}) {
            Loader.load(GhostSpells.class, false, mods);
            boolean erebus = Arrays.asList(mods).contains("erebus"), potioncore = Arrays.asList(mods).contains("potioncore");
            assertEquals(erebus, ErebusInit.enabled());
            assertEquals(potioncore, PotioncoreInit.enabled());
            // Every public field of GSSpells is read by reflection as a static Spell. A field's
            // name must equal its spell's registry path, for example field slow_fall holding
            // "ghostspells:slow_fall".
            for (Field field : GSSpells.class.getFields()) {
                Spell spell = (Spell) field.get(null);
                // && binds tighter than ||, so this reads (an Erebus spell without Erebus) or (a
                // PotionCore spell without PotionCore). With {"erebus"}, summon_centipede is
                // checked as registered and slow_fall as null.
                if (erebusSpells.contains(field.getName()) && !erebus || potioncoreSpells.contains(field.getName()) && !potioncore)
                    assertNull(field.getName(), spell);
                else
                    assertEquals("ghostspells:" + field.getName(), spell.getRegistryName().toString());
            }
        }
    }

    @Test
    public void theWitheringCobwebBlockIsRegisteredAndHeld() throws Exception {
        Loader.load(GhostSpells.class, false);
        assertTrue(GSBlocks.withering_vanishing_cobweb instanceof BlockVanishingWitherCobweb);
        assertEquals("ghostspells:withering_vanishing_cobweb", GSBlocks.withering_vanishing_cobweb.getRegistryName().toString());
        // The translation key is "tile." followed by the domain:path of the registry name.
        assertEquals("tile.ghostspells:withering_vanishing_cobweb", GSBlocks.withering_vanishing_cobweb.func_149739_a());
    }
}
