// Stand-in for Erebus's EntitySolifugeSmall: its effect index, sent as spawn data.
package erebus.entity;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;

public class EntitySolifugeSmall extends EntityMob implements IEntityAdditionalSpawnData {
    public final byte[] POTION_IDS = new byte[] {2, 4, 9, 15, 17, 18, 19, 20, 25};
    private byte potionEffect;

    public EntitySolifugeSmall(World world) {
        super(world);
    }

    public void setPotionEffect(byte type) {
        potionEffect = type;
    }

    public byte getPotionEffect() {
        return potionEffect;
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        buffer.writeByte(getPotionEffect());
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {
        setPotionEffect(buffer.readByte());
    }
}
