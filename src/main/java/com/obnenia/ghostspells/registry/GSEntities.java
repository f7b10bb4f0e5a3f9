package com.obnenia.ghostspells.registry;

import com.obnenia.ghostspells.GhostSpells;
import com.obnenia.ghostspells.entity.living.EntityCentipedeMinion;
import com.obnenia.ghostspells.entity.living.EntityFireAntMinion;
import com.obnenia.ghostspells.entity.living.EntityLocustMinion;
import com.obnenia.ghostspells.entity.living.EntityNormalSpiderMinion;
import com.obnenia.ghostspells.entity.living.EntityPrayingMantisMinion;
import com.obnenia.ghostspells.entity.living.EntitySolifugeMinion;
import com.obnenia.ghostspells.entity.living.EntityWaspMinion;
import com.obnenia.ghostspells.entity.living.EntityZombieantMinion;
import com.obnenia.ghostspells.integration.erebus.ErebusInit;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityRegistry;

/**
 * Registry class for the minion entities, which gives them their names and lets clients be sent
 * them and worlds save them.
 */
@Mod.EventBusSubscriber(modid = "ghostspells")
public final class GSEntities {

    private GSEntities(){}

    /**
     * Each registered entity takes the next number from 0. Adding or reordering registrations
     * changes the numbers of all later ones.
     */
    private static int id = 0;

    /**
     * The entity name is "ghostspells.name", so its translation key is "entity.ghostspells.name.name".
     */
    public static void registerEntity(String name, Class<? extends Entity> entityClass){
        // The trailing arguments mean the entity is tracked within 64 blocks and updated every 3
        // ticks, with velocity updates sent.
        EntityRegistry.registerModEntity(new ResourceLocation("ghostspells", name), entityClass, "ghostspells." + name, id++, GhostSpells.instance, 64, 3, true);
    }

    /**
     * The spider is always registered first and so takes the first number. The Erebus minions
     * follow in the order below.
     */
    @SubscribeEvent
    public static void register(RegistryEvent.Register<EntityEntry> event){
        registerEntity("normal_spider_minion", EntityNormalSpiderMinion.class);

        // The Erebus minions extend Erebus entities, so they are registered only when it is loaded.
        if (ErebusInit.enabled()) {
            registerEntity("centipede_minion", EntityCentipedeMinion.class);
            registerEntity("praying_mantis_minion", EntityPrayingMantisMinion.class);
            registerEntity("wasp_minion", EntityWaspMinion.class);
            registerEntity("fire_ant_minion", EntityFireAntMinion.class);
            registerEntity("solifuge_minion", EntitySolifugeMinion.class);
            registerEntity("zombie_ant_minion", EntityZombieantMinion.class);
            registerEntity("locust_minion", EntityLocustMinion.class);
        }
    }
}
