/*
 * Registers three apex drop items under the dradavia namespace during class loading, following the
 * same pattern as ModItems. On register(), it lists them in the creative tab keyed
 * minecraft:natural_blocks.
 */
package cz.dradavia.registry.apex;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Registry pro produkty apex bosses.
 */
public final class ModApexItems {
    
    /** Dragon God Heart */
    public static final class_1792 DRAGON_GOD_HEART = register(
        "dragon_god_heart",
        new class_1792.class_1793()
    );
    
    /** Jade Necklace */
    public static final class_1792 JADE_NECKLACE = register(
        "jade_necklace",
        new class_1792.class_1793()
    );
    
    /** Jade Water Heart */
    public static final class_1792 JADE_WATER_HEART = register(
        "jade_water_heart",
        new class_1792.class_1793()
    );
    
    /**
     * Helper metoda pro registraci itemů.
     */
    private static class_1792 register(String name, class_1792.class_1793 settings) {
        class_2960 id = class_2960.method_43902("dradavia", name);
        class_1792 item = new class_1792(settings);
        // Returns the registered item, so each field holds the instance the registry call gave
        // back. Every call creates a new item from its own settings.
        return class_2378.method_10230(class_7923.field_41178, id, item);
    }
    
    /**
     * Inicializuje itemy.
     */
    public static void register() {
        // Přidání do Natural Blocks creative tabu
        class_5321<class_1761> naturalBlocks = class_5321.method_29179(class_7924.field_44688, class_2960.method_43902("minecraft", "natural_blocks"));
        // One listener is added per register() call. The three items are listed in code order: the
        // dragon god heart first, then the necklace, then the water heart.
        ItemGroupEvents.modifyEntriesEvent(naturalBlocks).register(entries -> {
            entries.method_45421(DRAGON_GOD_HEART);
            entries.method_45421(JADE_NECKLACE);
            entries.method_45421(JADE_WATER_HEART);
        });
    }
}
