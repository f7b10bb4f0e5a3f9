// Stand-in for Minecraft's PotionEffect: counts its duration down.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class PotionEffect {
    private final Potion potion;
    private int duration;
    private final int amplifier;

    public PotionEffect(Potion potion, int duration, int amplifier) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public Potion func_188419_a() {
        return potion;
    }

    public int func_76459_b() {
        return duration;
    }

    public int func_76458_c() {
        return amplifier;
    }

    /**
     * Only counts down; Minecraft also applies the potion's effect when it is ready.
     */
    public boolean func_76455_a(EntityLivingBase entity) {
        if (duration > 0)
            duration--;
        return duration > 0;
    }
}
