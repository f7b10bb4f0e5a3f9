// Stand-in for Wizardry's TileEntityTimer: removes its block once its time is up.
package electroblob.wizardry.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

public class TileEntityTimer extends TileEntity implements ITickable {
    public int timer, maxTimer;

    public TileEntityTimer(int maxTimer) {
        this.maxTimer = maxTimer;
    }

    @Override
    public void func_73660_a() {
        timer++;
        if (maxTimer > 0 && timer > maxTimer && !field_145850_b.field_72995_K)
            field_145850_b.func_175698_g(field_174879_c);
    }
}
