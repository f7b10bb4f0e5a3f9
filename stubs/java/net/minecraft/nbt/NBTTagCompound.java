// Stand-in for Minecraft's NBTTagCompound: a map of named values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class NBTTagCompound {
    private final Map<String, Object> tags = new HashMap<>();

    public void func_74768_a(String key, int value) {
        tags.put(key, value);
    }

    public int func_74762_e(String key) {
        // A stored non-Integer throws here; Minecraft gives 0 or the number narrowed.
        return (Integer) tags.getOrDefault(key, 0);
    }

    public void func_186854_a(String key, UUID value) {
        tags.put(key + "Most", value.getMostSignificantBits());
        tags.put(key + "Least", value.getLeastSignificantBits());
    }

    public UUID func_186857_a(String key) {
        return new UUID((Long) tags.getOrDefault(key + "Most", 0L), (Long) tags.getOrDefault(key + "Least", 0L));
    }
}
