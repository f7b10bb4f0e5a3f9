/*
 * Tests the summon spells and their minions: what a cast adds, the effect one hit gives at each
 * difficulty, and how owner and lifetime survive NBT saving, the spawn buffer and the passing of
 * time. cast and assertMinions work as a pair: cast diffs the world's entity list around a
 * successful cast, and assertMinions checks that diff against the spell's minion_count and
 * minion_lifetime properties. hit and assertHit do the same for a single attack on a fresh zombie.
 * The attribute test changes a shared Erebus config value and restores it in finally.
 */
package com.obnenia.ghostspells;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obnenia.ghostspells.entity.living.EntityCentipedeMinion;
import com.obnenia.ghostspells.entity.living.EntityFireAntMinion;
import com.obnenia.ghostspells.entity.living.EntityLocustMinion;
import com.obnenia.ghostspells.entity.living.EntityNormalSpiderMinion;
import com.obnenia.ghostspells.entity.living.EntityPrayingMantisMinion;
import com.obnenia.ghostspells.entity.living.EntitySolifugeMinion;
import com.obnenia.ghostspells.entity.living.EntityWaspMinion;
import com.obnenia.ghostspells.entity.living.EntityZombieantMinion;
import com.obnenia.ghostspells.registry.GSSpells;

import electroblob.wizardry.entity.living.EntitySkeletonMinion;
import electroblob.wizardry.entity.living.ISummonedCreature;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;

import erebus.core.handler.configs.ConfigHandler;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityFlying;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import org.junit.Test;

public class SummonTest {

    /** Casts the spell as the caster and returns what it added to the world. */
    private static List<Entity> cast(Spell spell, EntityPlayer caster) {
        // The live list is copied before the cast. Removing this copy from a copy taken after the
        // cast leaves only what the cast added.
        List<Entity> before = new ArrayList<>(caster.field_70170_p.field_72996_f);
        // A failed cast stops the test here, instead of showing up later as a wrong count.
        assertTrue(spell.cast(caster.field_70170_p, caster, EnumHand.MAIN_HAND, 0, new SpellModifiers()));
        List<Entity> added = new ArrayList<>(caster.field_70170_p.field_72996_f);
        added.removeAll(before);
        return added;
    }

    /** Checks the minions that a cast added: their class, count, owner, lifetime, height and name plate. */
    private static void assertMinions(List<Entity> added, Spell spell, EntityPlayer caster, Class<?> type, double y, String name) {
        // The count must equal minion_count exactly, so any other entity the cast added would also
        // fail this check.
        assertEquals(spell.getProperty("minion_count").intValue(), added.size());
        for (Entity entity : added) {
            // assertSame on the class means a subclass of the expected type does not pass.
            assertSame(type, entity.getClass());
            assertSame(caster, ((ISummonedCreature) entity).getCaster());
            assertEquals(spell.getProperty("minion_lifetime").intValue(), ((ISummonedCreature) entity).getLifetime());
            // The height is checked with no tolerance. Ground minions stand at 1, on top of the
            // floor layer at y = 0, and flying ones at 3.
            assertEquals(y, entity.field_70163_u, 0);
            // A null name skips the name check, which the skeleton test uses. With Worlds.caster's
            // player, a spider's plate reads "Ghost's Spider".
            if (name != null)
                assertEquals("Ghost's " + name, entity.func_145748_c_().func_150260_c());
        }
    }

    @Test
    public void theSpiderIsSummonedWithoutErebus() throws Exception {
        // Loaded without Erebus, because the spider spell is not in the Erebus group.
        Loader.load(GhostSpells.class, false);
        EntityPlayer caster = Worlds.caster(Worlds.withFloor(EnumDifficulty.NORMAL));
        assertMinions(cast(GSSpells.summon_normalspider, caster), GSSpells.summon_normalspider, caster, EntityNormalSpiderMinion.class, 1, "Spider");
    }

    @Test
    public void theErebusCreaturesAreSummonedWithErebus() throws Exception {
        // Every cast here shares one caster and world, so minions from earlier casts stay around.
        // The diff in cast keeps each count to a single spell.
        Loader.load(GhostSpells.class, false, "erebus");
        EntityPlayer caster = Worlds.caster(Worlds.withFloor(EnumDifficulty.NORMAL));
        assertMinions(cast(GSSpells.summon_centipede, caster), GSSpells.summon_centipede, caster, EntityCentipedeMinion.class, 1, "Centipede");
        assertMinions(cast(GSSpells.summon_praying_mantis, caster), GSSpells.summon_praying_mantis, caster, EntityPrayingMantisMinion.class, 1, "Praying Mantis");
        assertMinions(cast(GSSpells.summon_fireant, caster), GSSpells.summon_fireant, caster, EntityFireAntMinion.class, 1, "Fire Ant");
        assertMinions(cast(GSSpells.solifuge_swarm, caster), GSSpells.solifuge_swarm, caster, EntitySolifugeMinion.class, 1, "Solifuge");
        assertMinions(cast(GSSpells.zombieant_swarm, caster), GSSpells.zombieant_swarm, caster, EntityZombieantMinion.class, 1, "Zombie Ant");
        // Flying summons appear two blocks above the floor.
        assertMinions(cast(GSSpells.wasp_swarm, caster), GSSpells.wasp_swarm, caster, EntityWaspMinion.class, 3, "Wasp");
        assertMinions(cast(GSSpells.summon_locust, caster), GSSpells.summon_locust, caster, EntityLocustMinion.class, 3, "Locust");
    }

    @Test
    public void theSkeletonIsSummonedWithAStoneSword() throws Exception {
        Loader.load(GhostSpells.class, false);
        EntityPlayer caster = Worlds.caster(Worlds.withFloor(EnumDifficulty.NORMAL));
        List<Entity> added = cast(GSSpells.summon_skeletonsword, caster);
        assertMinions(added, GSSpells.summon_skeletonsword, caster, EntitySkeletonMinion.class, 1, null);
        // Only the first minion's item is checked.
        assertSame(Items.field_151052_q, ((EntityLiving) added.get(0)).func_184582_a(EntityEquipmentSlot.MAINHAND).func_77973_b());
    }

    /** What one hit of the minion gives a fresh creature. */
    private static PotionEffect hit(ISummonedCreature minion) {
        // The zombie is built in the minion's world but never added to it, so the attack touches
        // only this zombie.
        EntityZombie target = new EntityZombie(((Entity) minion).field_70170_p);
        minion.onSuccessfulAttack(target);
        // Only the first active effect is returned, or null when the hit gave none.
        return target.func_70651_bq().isEmpty() ? null : target.func_70651_bq().iterator().next();
    }

    private static void assertHit(ISummonedCreature minion, Potion potion, int ticks) {
        PotionEffect effect = hit(minion);
        assertSame(potion, effect.func_188419_a());
        assertEquals(ticks, effect.func_76459_b());
        // Every hit checked here must have amplifier 0.
        assertEquals(0, effect.func_76458_c());
    }

    @Test
    public void hitsGiveTheirEffectsByDifficulty() {
        // These worlds are built directly, with no floor and no load, and the minions are
        // constructed in them without being spawned.
        World easy = new World(false, EnumDifficulty.EASY), normal = new World(false, EnumDifficulty.NORMAL), hard = new World(false, EnumDifficulty.HARD);
        // On easy, these four minions give no effect at all.
        assertNull(hit(new EntityCentipedeMinion(easy)));
        assertNull(hit(new EntityLocustMinion(easy)));
        assertNull(hit(new EntityWaspMinion(easy)));
        assertNull(hit(new EntitySolifugeMinion(easy)));
        // Durations grow with difficulty: the centipede and the locust give 140 ticks on normal
        // and 300 on hard, the wasp 60 and 100.
        assertHit(new EntityCentipedeMinion(normal), MobEffects.field_76436_u, 140);
        assertHit(new EntityCentipedeMinion(hard), MobEffects.field_76436_u, 300);
        assertHit(new EntityLocustMinion(normal), MobEffects.field_76438_s, 140);
        assertHit(new EntityLocustMinion(hard), MobEffects.field_76438_s, 300);
        assertHit(new EntityWaspMinion(normal), MobEffects.field_76436_u, 60);
        assertHit(new EntityWaspMinion(hard), MobEffects.field_76436_u, 100);
        // The solifuge's effect is the one at its index in POTION_IDS: 7 is wither.
        EntitySolifugeMinion solifuge = new EntitySolifugeMinion(hard);
        solifuge.setPotionEffect((byte) 7);
        assertHit(solifuge, MobEffects.field_82731_v, 200);
        assertHit(new EntitySolifugeMinion(normal), Potion.func_188412_a(2), 100);
    }

    @Test
    public void aSavedMinionKeepsItsOwnerAndLifetime() {
        World world = Worlds.withFloor(EnumDifficulty.NORMAL);
        EntityPlayer caster = Worlds.caster(world);
        EntityNormalSpiderMinion minion = new EntityNormalSpiderMinion(world);
        minion.setCaster(caster);
        minion.setLifetime(321);
        EntityNormalSpiderMinion loaded = new EntityNormalSpiderMinion(world);
        // The compound written by the first minion is read by a new one in the same world. The
        // assertSame below requires that this gives back the very same caster object.
        loaded.func_70020_e(minion.func_189511_e(new NBTTagCompound()));
        assertSame(caster, loaded.getCaster());
        assertEquals(321, loaded.getLifetime());
    }

    @Test
    public void spawnDataGivesTheClientCopyItsCasterAndLifetime() {
        World server = Worlds.withFloor(EnumDifficulty.NORMAL), client = new World(true, EnumDifficulty.NORMAL);
        EntityPlayer caster = Worlds.caster(server), clientCaster = Worlds.caster(client);
        // readSpawnData resolves the caster through this client world, which is why the client
        // copies get clientCaster and not the server's caster.
        Minecraft.func_71410_x().field_71441_e = client;

        EntityWaspMinion wasp = new EntityWaspMinion(server), clientWasp = new EntityWaspMinion(client);
        EntitySolifugeMinion solifuge = new EntitySolifugeMinion(server), clientSolifuge = new EntitySolifugeMinion(client);
        wasp.setCaster(caster);
        wasp.setLifetime(200);
        solifuge.setCaster(caster);
        solifuge.setLifetime(300);
        solifuge.setPotionEffect((byte) 5);
        // Both minions write into one buffer and read back in the same order. Reading is
        // sequential, so swapping the two reads would give each minion the other's bytes.
        ByteBuf buffer = Unpooled.buffer();
        wasp.writeSpawnData(buffer);
        solifuge.writeSpawnData(buffer);
        clientWasp.readSpawnData(buffer);
        clientSolifuge.readSpawnData(buffer);

        assertSame(clientCaster, clientWasp.getCaster());
        assertEquals(200, clientWasp.getLifetime());
        assertSame(clientCaster, clientSolifuge.getCaster());
        assertEquals(300, clientSolifuge.getLifetime());
        // The solifuge's spawn data also carries its potion index, 5 here.
        assertEquals(5, clientSolifuge.getPotionEffect());
    }

    @Test
    public void aMinionDespawnsOnceItsLifetimeHasPassed() {
        World world = Worlds.withFloor(EnumDifficulty.NORMAL);
        EntityNormalSpiderMinion minion = new EntityNormalSpiderMinion(world);
        minion.setCaster(Worlds.caster(world));
        // With a lifetime of 3, the minion is still there after three ticks. The fourth tick marks
        // it dead and takes it out of the entity list.
        minion.setLifetime(3);
        world.func_72838_d(minion);
        for (int tick = 0; tick < 3; tick++)
            world.tick();
        assertTrue(world.field_72996_f.contains(minion));
        world.tick();
        assertTrue(minion.field_70128_L);
        assertFalse(world.field_72996_f.contains(minion));
    }

    @Test
    public void attackDamageFollowsErebusMultiplier() {
        World world = new World(false, EnumDifficulty.NORMAL);
        // finally sets the shared ConfigHandler.INSTANCE multiplier back to 1, so later tests that
        // build these minions see the default.
        try {
            // A new minion is built after each change because the value it reports follows the
            // multiplier at that time: 2.0 at multiplier 1, 4.0 at 2, and 6.0 at 3, which is 2.0
            // times the multiplier.
            assertEquals(2.0D, new EntityZombieantMinion(world).func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 0);
            assertEquals(2.0D, new EntitySolifugeMinion(world).func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 0);
            ConfigHandler.INSTANCE.mobAttackDamageMultiplier = 2;
            assertEquals(4.0D, new EntityZombieantMinion(world).func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 0);
            ConfigHandler.INSTANCE.mobAttackDamageMultiplier = 3;
            assertEquals(6.0D, new EntitySolifugeMinion(world).func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), 0);
        } finally {
            ConfigHandler.INSTANCE.mobAttackDamageMultiplier = 1;
        }
    }

    @Test
    public void theSpiderMinionDoesNotAttackFlyingClasses() {
        EntityNormalSpiderMinion spider = new EntityNormalSpiderMinion(new World(false, EnumDifficulty.NORMAL));
        // func_70686_a gives false for EntityFlying and true for EntityZombie.
        assertFalse(spider.func_70686_a(EntityFlying.class));
        assertTrue(spider.func_70686_a(EntityZombie.class));
    }
}
