// Stand-in for Minecraft's Items: the stone sword.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151052_q = new Item().setRegistryName("minecraft", "stone_sword");
}
