// Stand-in for Wizardry's BlockVanishingCobweb: slows what enters it and times itself out.
package electroblob.wizardry.block;

import electroblob.wizardry.tileentity.TileEntityTimer;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockVanishingCobweb extends Block implements ITileEntityProvider {
    public BlockVanishingCobweb(Material material) {
        super(material);
    }

    @Override
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
        entity.func_70110_aj();
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityTimer(400);
    }
}
