// Stand-in for Minecraft's IAttributeInstance.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {
    void func_111128_a(double baseValue);

    void func_111121_a(AttributeModifier modifier);

    double func_111126_e();
}
