// Stand-in for Minecraft's EntityAITasks: holds the tasks added.
package net.minecraft.entity.ai;

import java.util.LinkedHashSet;
import java.util.Set;

public class EntityAITasks {
    public final Set<EntityAIBase> field_75782_a = new LinkedHashSet<>();

    /**
     * Priority is ignored here, unlike Minecraft.
     */
    public void func_75776_a(int priority, EntityAIBase task) {
        field_75782_a.add(task);
    }
}
