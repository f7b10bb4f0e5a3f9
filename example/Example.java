// The start: does the host's part. It loads GhostSpells as Forge does, builds a small world and
// casts the named spells as a player, then ticks the world and prints what happened.
//
// Arguments: <client|server> <peaceful|easy|normal|hard> <none|erebus|potioncore|erebus,potioncore>
//            <ticks> <spell>[@pitch] ...   (pitch in degrees: 90 looks straight down, -90 at the sky; default 30)

import com.obnenia.ghostspells.GhostSpells;
import com.obnenia.ghostspells.registry.GSBlocks;

import electroblob.wizardry.entity.living.ISummonedCreature;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class Example {

    public static void main(String[] args) throws Exception {
        // args[0] to args[3] are read without checks, so at least four arguments are needed. Any
        // first argument other than "client" loads the server side.
        boolean client = args[0].equals("client");
        // "none" gives an empty array. Otherwise the value is split on commas, so
        // "erebus,potioncore" gives two mod ids.
        String[] mods = args[2].equals("none") ? new String[0] : args[2].split(",");
        // Every registry lookup below, and the proxy printed on the next line, depend on this load
        // having run with the chosen side and mods.
        Loader.load(GhostSpells.class, client, mods);
        System.out.println("side: " + args[0] + ", proxy: " + GhostSpells.proxy.getClass().getName());
        // The block, entity and spell registries are listed so you can see which optional entries
        // the chosen mods let through.
        for (Block block : GameRegistry.findRegistry(Block.class))
            System.out.println("block: " + block.getRegistryName() + " (" + block.func_149739_a() + ")");
        for (EntityEntry entry : GameRegistry.findRegistry(EntityEntry.class))
            System.out.println("entity: " + entry.getRegistryName() + " -> " + entry.getEntityClass().getSimpleName());
        for (Spell spell : GameRegistry.findRegistry(Spell.class))
            System.out.println("spell: " + spell.getRegistryName());

        // The host's world: a stone floor at y = 0, the caster and a creature standing on it.
        World world = new World(false, EnumDifficulty.valueOf(args[1].toUpperCase()));
        // The floor covers x and z from -16 to 16, a 33 by 33 square, which is the same x and z
        // range that webs() scans.
        for (int x = -16; x <= 16; x++)
            for (int z = -16; z <= 16; z++)
                world.func_175656_a(new BlockPos(x, 0, z), Blocks.field_150348_b.func_176223_P());
        EntityPlayer player = new EntityPlayer(world, "Ghost");
        // Both entities stand on top of the floor layer at y = 0. The creature is in block column
        // (0, 3), where the cobweb test shows a pitch-30 cast meets the floor, so a default-pitch
        // web cast centres on it.
        player.func_70107_b(0.5D, 1.0D, 0.5D);
        world.func_72838_d(player);
        EntityZombie target = new EntityZombie(world);
        target.func_70107_b(0.5D, 1.0D, 3.5D);
        world.func_72838_d(target);

        // Spell arguments start at index 4 and are cast in order in one world, so later casts see
        // the minions and webs left by earlier ones.
        for (int i = 4; i < args.length; i++) {
            // "summon_centipede@45" splits into the name and a pitch of 45. A name without "@"
            // leaves cast.length at 1, so the pitch falls back to 30.
            String[] cast = args[i].split("@");
            // Names are looked up under the ghostspells domain. A spell whose mod was not loaded
            // is not registered, so getValue gives null and the spell is reported instead of cast.
            Spell spell = GameRegistry.findRegistry(Spell.class).getValue(new ResourceLocation("ghostspells", cast[0]));
            if (spell == null) {
                System.out.println("\ncast " + cast[0] + ": not registered");
                continue;
            }
            // The pitch is set before each cast because the ray and the spawn points depend on it.
            // A pitch that is not a number throws NumberFormatException.
            player.field_70125_A = cast.length > 1 ? Float.parseFloat(cast[1]) : 30.0F;
            // The live entity list is copied, so the entities this cast adds can be told apart
            // from those that were already there.
            List<Entity> before = new ArrayList<>(world.field_72996_f);
            List<BlockPos> websBefore = webs(world);
            // Cast with 0 ticks in use and default modifiers.
            boolean success = spell.cast(world, player, EnumHand.MAIN_HAND, 0, new SpellModifiers());
            System.out.println("\ncast " + cast[0] + " looking at pitch " + player.field_70125_A + ": " + (success ? "succeeded" : "failed"));
            for (Entity entity : world.field_72996_f) {
                // Only newly added summoned creatures are printed. The caster and the target
                // already existed.
                if (before.contains(entity) || !(entity instanceof ISummonedCreature))
                    continue;
                ISummonedCreature minion = (ISummonedCreature) entity;
                EntityLivingBase living = (EntityLivingBase) entity;
                // The held item is printed only when the main-hand stack is not empty, which shows
                // the skeleton's item, for example.
                System.out.printf("  added %s, owner %s, lifetime %d, at (%.1f, %.1f, %.1f)%s%n", name(entity), minion.getCaster() == null ? "none" : minion.getCaster().func_70005_c_(),
                        minion.getLifetime(), entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
                        living.func_184582_a(EntityEquipmentSlot.MAINHAND).func_190926_b() ? "" : ", holding " + living.func_184582_a(EntityEquipmentSlot.MAINHAND).func_77973_b().getRegistryName());
            }
            // removeAll drops every web that was already there before this cast, so only the webs
            // this cast placed are printed.
            List<BlockPos> websAfter = webs(world);
            websAfter.removeAll(websBefore);
            if (!websAfter.isEmpty())
                System.out.println("  webs placed at " + websAfter);
            System.out.println("  caster's effects: " + effects(player));
        }

        // Ticking starts only after all the casts, so minion lifetimes and web timers count from
        // here.
        int ticks = Integer.parseInt(args[3]);
        for (int t = 1; t <= ticks; t++) {
            world.tick();
            // The in-web flag and the wither are only set once a tick has run, as the cobweb test
            // shows, so this is checked after tick 1.
            if (t == 1 && target.field_70134_J)
                System.out.println("\nafter 1 tick the creature is caught in a web and has " + effects(target));
            // On the first tick, each summoned creature hits a fresh zombie that is never added to
            // the world. This shows one hit's effect at the chosen difficulty; on easy, several
            // minions give nothing.
            if (t == 1)
                for (Entity entity : world.field_72996_f)
                    if (entity instanceof ISummonedCreature) {
                        // Wizardry calls this when a minion's hit lands; a fresh creature shows what one hit gives.
                        EntityZombie hit = new EntityZombie(world);
                        ((ISummonedCreature) entity).onSuccessfulAttack(hit);
                        System.out.println("after 1 tick, a hit of " + name(entity) + " gives: " + effects(hit));
                    }
        }
        System.out.println("\nafter " + ticks + " ticks:");
        // Minions whose lifetime has passed have been removed by now, as the despawn test shows,
        // so they are not listed.
        for (Entity entity : world.field_72996_f)
            System.out.println("  " + name(entity) + " is still here");
        // The webs vanish on their own timer, which lasts 401 ticks in the cobweb test, so enough
        // ticks bring this count to 0.
        System.out.println("  webs left: " + webs(world).size());
        System.out.println("  creature's effects: " + effects(target));
        System.out.println("  caster's effects: " + effects(player));
    }

    private static String name(Entity entity) {
        // The class name is followed by the custom name in quotes when there is one, for example
        // EntityNormalSpiderMinion "Ghost's Spider".
        return entity.getClass().getSimpleName() + (entity.func_145818_k_() ? " \"" + entity.func_145748_c_().func_150260_c() + "\"" : "");
    }

    /**
     * Scans x and z from -16 to 16 and y from 0 to 16, which is 33·17·33 = 18513 positions. Only
     * the withering cobweb block is matched, and webs outside this box are not seen.
     */
    private static List<BlockPos> webs(World world) {
        List<BlockPos> webs = new ArrayList<>();
        for (int x = -16; x <= 16; x++)
            for (int y = 0; y <= 16; y++)
                for (int z = -16; z <= 16; z++)
                    if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == GSBlocks.withering_vanishing_cobweb)
                        webs.add(new BlockPos(x, y, z));
        return webs;
    }

    /**
     * Each active effect becomes "<registry name> <duration> ticks, amplifier <n>", and the
     * effects are joined with "; ". An entity with no effects gives "nothing".
     */
    private static String effects(EntityLivingBase entity) {
        List<String> effects = new ArrayList<>();
        for (PotionEffect effect : entity.func_70651_bq())
            effects.add(effect.func_188419_a().getRegistryName() + " " + effect.func_76459_b() + " ticks, amplifier " + effect.func_76458_c());
        return effects.isEmpty() ? "nothing" : String.join("; ", effects);
    }
}
