// Stand-in for Wizardry's SpellBuff: puts its effects on the caster.
package electroblob.wizardry.spell;

import electroblob.wizardry.util.SpellModifiers;

import java.util.function.Supplier;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class SpellBuff extends Spell {
    protected final Supplier<Potion>[] effects;

    /**
     * The colour is ignored here; Wizardry's SpellBuff keeps it for the particles drawn when the
     * spell is cast.
     */
    @SafeVarargs
    public SpellBuff(String modID, String name, float r, float g, float b, Supplier<Potion>... effects) {
        super(modID, name, EnumAction.BOW, false);
        this.effects = effects;
    }

    @Override
    public void init() {
        for (Supplier<Potion> effect : effects) {
            Potion potion = effect.get();
            String path = potion.getRegistryName().func_110623_a();
            addProperties(path + "_strength");
            if (!potion.func_76403_b())
                addProperties(path + "_duration");
        }
    }

    @Override
    public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {
        for (Supplier<Potion> effect : effects) {
            Potion potion = effect.get();
            String path = potion.getRegistryName().func_110623_a();
            caster.func_70690_d(new PotionEffect(potion, potion.func_76403_b() ? 1 : getProperty(path + "_duration").intValue(), getProperty(path + "_strength").intValue()));
        }
        return true;
    }
}
