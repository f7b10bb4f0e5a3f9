// Stand-in for Forge's Loader: loads one @Mod class the way FML does, from its annotations.
package net.minecraftforge.fml.common;

import com.tmtravlr.potioncore.PotionCore;

import electroblob.wizardry.spell.Spell;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.ForgeRegistry;

import sun.misc.Unsafe;

public class Loader {
    public static final Map<Class<?>, ForgeRegistry<?>> registries = new LinkedHashMap<>();
    private static final Set<String> loadedMods = new HashSet<>();

    public static boolean isModLoaded(String modid) {
        return loadedMods.contains(modid);
    }

    public static void load(Class<?> modClass, boolean client, String... otherMods) throws Exception {
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        Mod mod = modClass.getAnnotation(Mod.class);
        loadedMods.clear();
        loadedMods.add(mod.modid());
        loadedMods.addAll(Arrays.asList(otherMods));
        if (isModLoaded("potioncore"))
            PotionCore.registerPotions();
        registries.clear();
        // Only these three registries exist here; Forge fires a Register event for every registry,
        // items included.
        for (Class<?> type : new Class<?>[] {Block.class, EntityEntry.class, Spell.class})
            registries.put(type, new ForgeRegistry<>());

        Object instance = modClass.newInstance();
        for (Field field : modClass.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (field.isAnnotationPresent(Mod.Instance.class))
                field.set(null, instance);
            if (proxy != null)
                field.set(null, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).newInstance());
        }
        fire(instance, new FMLPreInitializationEvent(mod.modid()));

        // Only classes under the mod class's package on its class loader are scanned, unlike FML's
        // scan of the whole mod.
        List<Class<?>> classes = classesUnder(modClass);
        for (Map.Entry<Class<?>, ForgeRegistry<?>> registry : registries.entrySet())
            for (Class<?> c : classes)
                if (c.isAnnotationPresent(Mod.EventBusSubscriber.class))
                    for (Method method : c.getMethods()) {
                        Type type = method.getGenericParameterTypes().length == 1 ? method.getGenericParameterTypes()[0] : null;
                        if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) && type instanceof ParameterizedType
                                && ((ParameterizedType) type).getRawType() == RegistryEvent.Register.class
                                && ((ParameterizedType) type).getActualTypeArguments()[0] == registry.getKey())
                            method.invoke(null, new RegistryEvent.Register<>(registry.getValue()));
                    }

        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        for (Class<?> c : classes) {
            // Only a class-level @ObjectHolder is honoured; Forge also injects fields annotated
            // one by one.
            GameRegistry.ObjectHolder holder = c.getAnnotation(GameRegistry.ObjectHolder.class);
            if (holder == null)
                continue;
            unsafe.ensureClassInitialized(c);
            for (Field field : c.getFields())
                if (Modifier.isStatic(field.getModifiers()) && Modifier.isFinal(field.getModifiers())) {
                    Object value = null;
                    for (ForgeRegistry<?> registry : registries.values()) {
                        // The field name is used as the path as written, while Forge's
                        // ResourceLocation lowercases it, so upper-case field names match nothing
                        // here.
                        Object entry = registry.getValue(new ResourceLocation(holder.value(), field.getName()));
                        if (field.getType().isInstance(entry))
                            value = entry;
                    }
                    unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
                }
        }

        fire(instance, new FMLInitializationEvent());
        fire(instance, new FMLPostInitializationEvent());
    }

    private static void fire(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getMethods())
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
                method.invoke(mod, event);
    }

    private static List<Class<?>> classesUnder(Class<?> modClass) throws Exception {
        String pkg = modClass.getPackage().getName();
        List<Class<?>> classes = new ArrayList<>();
        for (URL url : Collections.list(modClass.getClassLoader().getResources(pkg.replace('.', '/')))) {
            Path root = Paths.get(url.toURI());
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                    classes.add(Class.forName(pkg + "." + name.substring(0, name.length() - 6), false, modClass.getClassLoader()));
                }
            }
        }
        return classes;
    }
}
