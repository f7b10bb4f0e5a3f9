// Stand-in for Minecraft's SharedMonsterAttributes: the attributes used here.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
    public static final IAttribute field_111265_b = new IAttribute() {};
    public static final IAttribute field_111263_d = new IAttribute() {};
    public static final IAttribute field_111264_e = new IAttribute() {};
}
