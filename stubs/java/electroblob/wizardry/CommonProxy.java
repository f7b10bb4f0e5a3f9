// Stand-in for Wizardry's proxies: the client's world, null on a server.
package electroblob.wizardry;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

public class CommonProxy {
    public World getTheWorld() {
        return Minecraft.func_71410_x().field_71441_e;
    }
}
