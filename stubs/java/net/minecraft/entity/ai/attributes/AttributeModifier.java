// Stand-in for Minecraft's AttributeModifier.
package net.minecraft.entity.ai.attributes;

public class AttributeModifier {
    private final double amount;
    private final int operation;

    /**
     * Unlike Minecraft, keeps no name or UUID and checks nothing.
     */
    public AttributeModifier(String name, double amount, int operation) {
        this.amount = amount;
        this.operation = operation;
    }

    public double func_111164_d() {
        return amount;
    }

    public int func_111169_c() {
        return operation;
    }
}
