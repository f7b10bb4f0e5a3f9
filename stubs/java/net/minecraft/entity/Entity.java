// Stand-in for Minecraft's Entity: plain state, no movement or collision.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public float field_70177_z, field_70125_A;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public int field_70173_aa;
    public boolean field_70128_L;
    public boolean field_70134_J;
    protected Random field_70146_Z = new Random();
    /**
     * Stays 0 until func_145769_d sets it; Minecraft gives each new entity a distinct id from a
     * counter.
     */
    private int entityId;
    private final UUID uniqueId = UUID.randomUUID();

    public Entity(World world) {
        field_70170_p = world;
    }

    public void func_70071_h_() {
        field_70173_aa++;
        field_70134_J = false;
    }

    protected void func_70014_b(NBTTagCompound tag) {
    }

    protected void func_70037_a(NBTTagCompound tag) {
    }

    /**
     * Writes only the subclass's own data; Minecraft first writes position, motion, rotation and
     * UUID too.
     */
    public NBTTagCompound func_189511_e(NBTTagCompound tag) {
        func_70014_b(tag);
        return tag;
    }

    public void func_70020_e(NBTTagCompound tag) {
        func_70037_a(tag);
    }

    public int func_145782_y() {
        return entityId;
    }

    public void func_145769_d(int id) {
        entityId = id;
    }

    public UUID func_110124_au() {
        return uniqueId;
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    public void func_70106_y() {
        field_70128_L = true;
    }

    /**
     * Sets only the coordinates; Minecraft also moves the bounding box.
     */
    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    /**
     * Minecraft also resets the fall distance.
     */
    public void func_70110_aj() {
        field_70134_J = true;
    }

    public float func_70047_e() {
        return field_70131_O * 0.85F;
    }

    public Vec3d func_70040_Z() {
        double yaw = Math.toRadians(-field_70177_z) - Math.PI, pitch = Math.toRadians(-field_70125_A);
        return new Vec3d(Math.sin(yaw) * -Math.cos(pitch), Math.sin(pitch), Math.cos(yaw) * -Math.cos(pitch));
    }

    protected final String func_70022_Q() {
        IForgeRegistry<EntityEntry> entries = GameRegistry.findRegistry(EntityEntry.class);
        if (entries != null)
            for (EntityEntry entry : entries)
                if (entry.getEntityClass() == getClass())
                    return entry.getName();
        return null;
    }

    public String func_70005_c_() {
        String name = func_70022_Q();
        return I18n.func_74838_a("entity." + (name == null ? "generic" : name) + ".name");
    }

    public ITextComponent func_145748_c_() {
        return new TextComponentString(func_70005_c_());
    }

    public boolean func_145818_k_() {
        return false;
    }
}
