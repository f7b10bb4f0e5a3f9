// Stand-in for Minecraft's Potion: the registry by id and by name, with the vanilla effects used here.
package net.minecraft.potion;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {
    private static final Map<Integer, Potion> byId = new HashMap<>();
    private static final Map<ResourceLocation, Potion> byName = new HashMap<>();
    private final boolean instant;

    static {
        // Only these nine effects exist here, so other ids or names give null.
        new Potion(2, "slowness", false);
        new Potion(4, "mining_fatigue", false);
        new Potion(9, "nausea", false);
        new Potion(15, "blindness", false);
        new Potion(17, "hunger", false);
        new Potion(18, "weakness", false);
        new Potion(19, "poison", false);
        new Potion(20, "wither", false);
        new Potion(25, "levitation", false);
    }

    public Potion(int id, String name, boolean instant) {
        this.instant = instant;
        // Registers itself, unlike Minecraft's constructor.
        setRegistryName(new ResourceLocation(name));
        byId.put(id, this);
        byName.put(getRegistryName(), this);
    }

    public static Potion func_188412_a(int id) {
        return byId.get(id);
    }

    public static Potion func_180142_b(String name) {
        return byName.get(new ResourceLocation(name));
    }

    public boolean func_76403_b() {
        return instant;
    }
}
