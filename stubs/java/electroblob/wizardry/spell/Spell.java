// Stand-in for Wizardry's Spell: a registry entry whose properties come from its JSON file.
package electroblob.wizardry.spell;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import electroblob.wizardry.util.SpellModifiers;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public abstract class Spell extends IForgeRegistryEntry.Impl<Spell> {
    public static final String RANGE = "range";
    public static final String EFFECT_RADIUS = "effect_radius";
    private final Set<String> propertyKeys = new HashSet<>();
    private JsonObject properties;

    /**
     * Only the registry name is kept; Wizardry's Spell also stores the use action and whether the
     * spell is continuous.
     */
    public Spell(String modID, String name, EnumAction action, boolean isContinuous) {
        setRegistryName(modID, name);
    }

    public abstract boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers);

    /**
     * The values are ignored here; Wizardry's Spell stores them as the volume and pitch of the
     * cast sound.
     */
    public Spell soundValues(float volume, float pitch, float pitchVariation) {
        return this;
    }

    public void init() {
    }

    public final Spell addProperties(String... keys) {
        propertyKeys.addAll(Arrays.asList(keys));
        return this;
    }

    public final Number getProperty(String key) {
        if (properties == null) {
            init();
            InputStream in = Spell.class.getResourceAsStream("/assets/" + getRegistryName().func_110624_b() + "/spells/" + getRegistryName().func_110623_a() + ".json");
            if (in == null)
                throw new IllegalStateException("Spell " + getRegistryName() + " is missing a properties file!");
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                properties = new JsonParser().parse(reader).getAsJsonObject().getAsJsonObject("base_properties");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        if (!propertyKeys.contains(key) || !properties.has(key))
            throw new IllegalArgumentException("Spell " + getRegistryName() + " has no property " + key);
        return properties.get(key).getAsNumber();
    }
}
