package com.obnenia.ghostspells;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

/**
 * The host's part in the tests: a server world with a stone floor at y = 0, and a caster on it.
 */
final class Worlds {

    static World withFloor(EnumDifficulty difficulty) {
        World world = new World(false, difficulty);
        // Covers -8 to 8 on x and z: 289 stone blocks.
        for (int x = -8; x <= 8; x++)
            for (int z = -8; z <= 8; z++)
                world.func_175656_a(new BlockPos(x, 0, z), Blocks.field_150348_b.func_176223_P());
        return world;
    }

    static EntityPlayer caster(World world) {
        EntityPlayer player = new EntityPlayer(world, "Ghost");
        // Centre of block (0, 1, 0), standing on the stone at y = 0.
        player.func_70107_b(0.5D, 1.0D, 0.5D);
        world.func_72838_d(player);
        return player;
    }
}
