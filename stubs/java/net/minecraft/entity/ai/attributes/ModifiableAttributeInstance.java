// Stand-in for Minecraft's ModifiableAttributeInstance: base value and modifiers by operation.
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.List;

public class ModifiableAttributeInstance implements IAttributeInstance {
    private double baseValue;
    private final List<AttributeModifier> modifiers = new ArrayList<>();

    @Override
    public void func_111128_a(double baseValue) {
        this.baseValue = baseValue;
    }

    @Override
    public void func_111121_a(AttributeModifier modifier) {
        // Minecraft throws on a repeated modifier; this adds it.
        modifiers.add(modifier);
    }

    @Override
    public double func_111126_e() {
        double added = baseValue;
        for (AttributeModifier m : modifiers)
            if (m.func_111169_c() == 0) added += m.func_111164_d();
        double value = added;
        for (AttributeModifier m : modifiers)
            if (m.func_111169_c() == 1) value += added * m.func_111164_d();
        for (AttributeModifier m : modifiers)
            if (m.func_111169_c() == 2) value *= 1.0D + m.func_111164_d();
        // Unclamped here, while Minecraft clamps to the attribute's range.
        return value;
    }
}
