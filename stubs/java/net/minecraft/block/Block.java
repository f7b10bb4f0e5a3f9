// Stand-in for Minecraft's Block: one default state, no rendering or physics.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    private final IBlockState defaultState = () -> this;
    private String translationKey;

    public Block(Material material) {
    }

    public final IBlockState func_176223_P() {
        return defaultState;
    }

    public Block func_149663_c(String key) {
        translationKey = key;
        return this;
    }

    public String func_149739_a() {
        return "tile." + translationKey;
    }

    /**
     * Opacity is ignored here; Minecraft stores it.
     */
    public Block func_149713_g(int opacity) {
        return this;
    }

    /**
     * Hardness is ignored here; Minecraft stores it.
     */
    public Block func_149711_c(float hardness) {
        return this;
    }

    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
    }
}
