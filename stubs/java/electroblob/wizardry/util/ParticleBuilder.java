// Stand-in for Wizardry's ParticleBuilder: nothing is drawn here.
package electroblob.wizardry.util;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public final class ParticleBuilder {
    public static ParticleBuilder create(ResourceLocation type) {
        return new ParticleBuilder();
    }

    public ParticleBuilder pos(double x, double y, double z) {
        return this;
    }

    public ParticleBuilder clr(float r, float g, float b) {
        return this;
    }

    /**
     * Draws nothing; Wizardry's ParticleBuilder spawns the configured particle on the client.
     */
    public void spawn(World world) {
    }

    public static final class Type {
        public static final ResourceLocation DARK_MAGIC = new ResourceLocation("ebwizardry", "dark_magic");
    }
}
