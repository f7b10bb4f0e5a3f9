// Stand-in for Minecraft's World: entities, blocks and tile entities, and a plain server tick.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;

public class World {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final List<Entity> field_72996_f = new ArrayList<>();
    private final EnumDifficulty difficulty;
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private int nextEntityId;

    public World(boolean remote, EnumDifficulty difficulty) {
        field_72995_K = remote;
        this.difficulty = difficulty;
    }

    public EnumDifficulty func_175659_aa() {
        return difficulty;
    }

    public DifficultyInstance func_175649_E(BlockPos pos) {
        // Carries no regional difficulty here, unlike Minecraft's location-based one.
        return new DifficultyInstance();
    }

    public boolean func_72838_d(Entity entity) {
        // Minecraft assigns entity ids at construction and may refuse a spawn; here every spawn
        // succeeds and takes the next id.
        entity.func_145769_d(nextEntityId++);
        field_72996_f.add(entity);
        return true;
    }

    public Entity func_73045_a(int id) {
        for (Entity entity : field_72996_f)
            if (entity.func_145782_y() == id)
                return entity;
        return null;
    }

    public IBlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        // Minecraft returns false when the state is unchanged; here the block is always replaced
        // and its tile entity rebuilt.
        blocks.put(pos, state);
        tileEntities.remove(pos);
        if (state.func_177230_c() instanceof ITileEntityProvider) {
            TileEntity tileEntity = ((ITileEntityProvider) state.func_177230_c()).func_149915_a(this, 0);
            tileEntity.func_145834_a(this);
            tileEntity.func_174878_a(pos);
            tileEntities.put(pos, tileEntity);
        }
        return true;
    }

    public boolean func_175698_g(BlockPos pos) {
        return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... parameters) {
    }

    public void tick() {
        for (Entity entity : new ArrayList<>(field_72996_f))
            entity.func_70071_h_();
        field_72996_f.removeIf(entity -> entity.field_70128_L);
        for (TileEntity tileEntity : new ArrayList<>(tileEntities.values()))
            if (tileEntity instanceof ITickable)
                ((ITickable) tileEntity).func_73660_a();
        for (Entity entity : field_72996_f)
            if (entity instanceof EntityLivingBase) {
                BlockPos pos = new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
                IBlockState state = func_180495_p(pos);
                state.func_177230_c().func_180634_a(this, pos, state, entity);
            }
    }
}
