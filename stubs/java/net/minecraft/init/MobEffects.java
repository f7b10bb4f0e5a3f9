// Stand-in for Minecraft's MobEffects: the effects used here, from the potion registry.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
    public static final Potion field_76438_s = Potion.func_180142_b("hunger");
    public static final Potion field_76436_u = Potion.func_180142_b("poison");
    public static final Potion field_82731_v = Potion.func_180142_b("wither");
}
