// Stand-in for Wizardry's SpellMinion: summons minions on the floor around the caster.
package electroblob.wizardry.spell;

import electroblob.wizardry.entity.living.ISummonedCreature;
import electroblob.wizardry.util.SpellModifiers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SpellMinion<T extends EntityLiving & ISummonedCreature> extends Spell {
    public static final String MINION_LIFETIME = "minion_lifetime";
    public static final String MINION_COUNT = "minion_count";
    public static final String SUMMON_RADIUS = "summon_radius";
    protected final Function<World, T> minionFactory;
    protected boolean flying = false;

    public SpellMinion(String modID, String name, Function<World, T> minionFactory) {
        super(modID, name, EnumAction.BOW, false);
        this.minionFactory = minionFactory;
        addProperties(MINION_LIFETIME, MINION_COUNT, SUMMON_RADIUS);
    }

    public SpellMinion<T> flying(boolean flying) {
        this.flying = flying;
        return this;
    }

    @Override
    public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {
        return spawnMinions(world, caster, modifiers);
    }

    protected boolean spawnMinions(World world, EntityLivingBase caster, SpellModifiers modifiers) {
        if (world.field_72995_K)
            return true;
        // The modifiers are not used here; Wizardry multiplies the lifetime by the duration
        // upgrade and raises the minions' attack damage by potency.
        int radius = getProperty(SUMMON_RADIUS).intValue(), count = getProperty(MINION_COUNT).intValue(), lifetime = getProperty(MINION_LIFETIME).intValue();
        BlockPos centre = new BlockPos(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v);
        List<BlockPos> floor = new ArrayList<>();
        for (int x = -radius; x <= radius; x++)
            for (int y = -2 * radius; y <= 2 * radius; y++)
                for (int z = -radius; z <= radius; z++) {
                    BlockPos pos = centre.func_177982_a(x, y, z);
                    if (world.func_175623_d(pos) && world.func_175623_d(pos.func_177981_b(1)) && !world.func_175623_d(pos.func_177981_b(-1)))
                        floor.add(pos);
                }
        for (int i = 0; i < count; i++) {
            BlockPos pos = floor.isEmpty() ? null : floor.get(world.field_73012_v.nextInt(floor.size()));
            if (flying)
                pos = pos != null ? pos.func_177981_b(2) : centre.func_177982_a(world.field_73012_v.nextInt(2 * radius + 1) - radius, 0, world.field_73012_v.nextInt(2 * radius + 1) - radius);
            else if (pos == null)
                return false;
            T minion = minionFactory.apply(world);
            minion.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
            minion.setCaster(caster);
            minion.setLifetime(lifetime);
            addMinionExtras(minion, pos, caster, modifiers, i);
            world.func_72838_d(minion);
        }
        return true;
    }

    protected void addMinionExtras(T minion, BlockPos pos, EntityLivingBase caster, SpellModifiers modifiers, int alreadySpawned) {
        minion.func_180482_a(minion.field_70170_p.func_175649_E(pos), null);
    }
}
