// Stand-in for PotionCore: registers the three effects used here.
package com.tmtravlr.potioncore;

import net.minecraft.potion.Potion;

public class PotionCore {
    public static void registerPotions() {
        new Potion(100, "potioncore:slow_fall", false);
        new Potion(101, "potioncore:teleport_surface", true);
        new Potion(102, "potioncore:teleport_spawn", false);
    }
}
