/*
 * Runs once as the mod's ModInitializer entry point. It raises the attribute limit first, then
 * calls each registry class's register method in a fixed sequence: base items and entities, the
 * apex group, creatures and highlands, and finally structures.
 */
package cz.dradavia;

import cz.dradavia.registry.ModEntities;
import cz.dradavia.registry.ModItems;
import cz.dradavia.registry.apex.ApexEntities;
import cz.dradavia.registry.apex.ModApexBlockEntities;
import cz.dradavia.registry.apex.ModApexBlocks;
import cz.dradavia.registry.apex.ModApexEntities;
import cz.dradavia.registry.apex.ModApexItems;
import cz.dradavia.registry.creatures.ModCreatureEntities;
import cz.dradavia.registry.creatures.ModCreatureItems;
import cz.dradavia.registry.highlands.ModHighlandsBlocks;
import cz.dradavia.world.highlands.ModStructures;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Dradavia implements ModInitializer {
    /**
     * This identifier string is also used as the logger name below.
     */
    public static final String MOD_ID = "dradavia";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // This runs before every register call, so the limit change is already in effect before
        // any entity type in this method is registered.
        AttributeLimits.raiseLimits();

        LOGGER.info("Dradavia se probouzi...");

        ModItems.register();
        ModEntities.register();

        // Apex mod
        ApexEntities.register();
        ModApexItems.register();
        ModApexBlocks.register();
        ModApexBlockEntities.register();
        ModApexEntities.register();

        // Tvorové a Vysočiny
        ModCreatureEntities.register();
        ModCreatureItems.register();
        ModHighlandsBlocks.register();

        // Struktury
        ModStructures.register();
    }
}
