/*
 * Tests the withering cobwebs spell and its web block: where a cast at the floor puts webs, that a
 * cast at the sky places none, what standing in a web does, and when the web vanishes. The @Before
 * method loads the mod without optional mods and builds a fresh floored world for each test.
 * webs() then scans a 17 by 9 by 17 box of that world for the web block.
 */
package com.obnenia.ghostspells;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obnenia.ghostspells.registry.GSBlocks;
import com.obnenia.ghostspells.registry.GSSpells;

import electroblob.wizardry.util.SpellModifiers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import org.junit.Before;
import org.junit.Test;

public class WitheringCobWebsTest {

    private World world;

    @Before
    public void load() throws Exception {
        Loader.load(GhostSpells.class, false);
        world = Worlds.withFloor(EnumDifficulty.NORMAL);
    }

    /**
     * Scans x and z from -8 to 8 and y from 0 to 8, a box that holds every web these tests place.
     */
    private Set<BlockPos> webs() {
        Set<BlockPos> webs = new HashSet<>();
        for (int x = -8; x <= 8; x++)
            for (int y = 0; y <= 8; y++)
                for (int z = -8; z <= 8; z++)
                    if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == GSBlocks.withering_vanishing_cobweb)
                        webs.add(new BlockPos(x, y, z));
        return webs;
    }

    @Test
    public void castAtTheFloorPlacesWebsInTheAirAroundTheHit() {
        EntityPlayer caster = Worlds.caster(world);
        // Looking 30 degrees down, the ray meets the top of the floor block at (0, 0, 3).
        caster.field_70125_A = 30.0F;
        // (1, 1, 3) lies within radius 1 of the centre (0, 1, 3). Filling it with a block shows
        // that only air becomes web. Of the centre and its six neighbours, this block and the
        // floor at (0, 0, 3) are left out, which leaves the five expected webs. Diagonal positions
        // at squared distance 2 do not appear, which matches a radius of at least 1 and below √2.
        world.func_175656_a(new BlockPos(1, 1, 3), Blocks.field_150348_b.func_176223_P());
        assertTrue(GSSpells.withering_cobwebs.cast(world, caster, EnumHand.MAIN_HAND, 0, new SpellModifiers()));
        assertEquals(new HashSet<>(Arrays.asList(new BlockPos(0, 1, 3), new BlockPos(-1, 1, 3), new BlockPos(0, 2, 3), new BlockPos(0, 1, 2), new BlockPos(0, 1, 4))), webs());
        assertSame(Blocks.field_150348_b, world.func_180495_p(new BlockPos(1, 1, 3)).func_177230_c());
    }

    @Test
    public void castAtTheSkyFails() {
        EntityPlayer caster = Worlds.caster(world);
        // Looking straight up, the ray meets no block, so the spell places nothing and returns
        // false.
        caster.field_70125_A = -90.0F;
        assertFalse(GSSpells.withering_cobwebs.cast(world, caster, EnumHand.MAIN_HAND, 0, new SpellModifiers()));
        assertTrue(webs().isEmpty());
    }

    @Test
    public void theWebWithersLivingEntitiesOnceAndSlowsEverything() {
        BlockPos pos = new BlockPos(0, 1, 0);
        // The web is placed directly rather than cast, so its effect is tested on its own.
        world.func_175656_a(pos, GSBlocks.withering_vanishing_cobweb.func_176223_P());
        EntityZombie zombie = new EntityZombie(world);
        zombie.func_70107_b(0.5D, 1.0D, 0.5D);
        world.func_72838_d(zombie);
        // A single tick gives the zombie wither for 100 ticks with amplifier 1 and sets the in-web
        // flag.
        world.tick();
        PotionEffect wither = zombie.func_70660_b(MobEffects.field_82731_v);
        assertEquals(100, wither.func_76459_b());
        assertEquals(1, wither.func_76458_c());
        assertTrue(zombie.field_70134_J);
        // Staying in the web does not reset the effect.
        world.tick();
        // The duration drops from 100 to 99, so the second tick in the web did not apply the
        // effect again.
        assertEquals(99, zombie.func_70660_b(MobEffects.field_82731_v).func_76459_b());

        // A bare anonymous Entity that is not living is passed straight to the block's collision
        // method, which still sets the in-web flag on it.
        Entity notLiving = new Entity(world) {};
        GSBlocks.withering_vanishing_cobweb.func_180634_a(world, pos, world.func_180495_p(pos), notLiving);
        assertTrue(notLiving.field_70134_J);
    }

    @Test
    public void theWebVanishesAfterItsTimer() {
        BlockPos pos = new BlockPos(2, 1, 2);
        world.func_175656_a(pos, GSBlocks.withering_vanishing_cobweb.func_176223_P());
        // After 400 ticks the web is still there. The 401st tick leaves air with no tile entity at
        // that position.
        for (int tick = 0; tick < 400; tick++)
            world.tick();
        assertSame(GSBlocks.withering_vanishing_cobweb, world.func_180495_p(pos).func_177230_c());
        world.tick();
        assertTrue(world.func_175623_d(pos));
        assertNull(world.func_175625_s(pos));
    }
}
