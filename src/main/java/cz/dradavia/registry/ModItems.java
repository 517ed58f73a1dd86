/*
 * Registers the dragon scale and five boss heart items under the dradavia namespace as the class
 * loads, and declares a tag key for taming food. On register(), it subscribes a listener that
 * lists the six items in the creative tab keyed minecraft:natural_blocks.
 */
package cz.dradavia.registry;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Registry pro všechny itemy v modu.
 */
public final class ModItems {
    
    // Tagy pro itemy
    public static final class_6862<class_1792> DRAGON_TAMING_FOOD = class_6862.method_40092(
        class_7924.field_41197, 
        class_2960.method_43902("dradavia", "dragon_taming_food")
    );
    
    // Dračí produkty
    public static final class_1792 DRAGON_SCALE = register(
        "dragon_scale",
        new class_1792.class_1793()
    );
    
    // Dračí srdce
    public static final class_1792 PYROGORD_HEART = register(
        "pyrogord_heart",
        new class_1792.class_1793()
    );
    
    public static final class_1792 GLACIDON_HEART = register(
        "glacidon_heart",
        new class_1792.class_1793()
    );
    
    public static final class_1792 TOXITAR_HEART = register(
        "toxitar_heart",
        new class_1792.class_1793()
    );
    
    public static final class_1792 TEMPESTUS_HEART = register(
        "tempestus_heart",
        new class_1792.class_1793()
    );
    
    public static final class_1792 NEKROVYR_HEART = register(
        "nekrovyr_heart",
        new class_1792.class_1793()
    );
    
    /**
     * Helper metoda pro registraci itemů.
     */
    private static class_1792 register(String name, class_1792.class_1793 settings) {
        class_2960 id = class_2960.method_43902("dradavia", name);
        class_1792 item = new class_1792(settings);
        // Each call builds a fresh item from the settings it is given, so no two fields share an
        // instance. The field keeps the value returned by the registry call.
        return class_2378.method_10230(class_7923.field_41178, id, item);
    }
    
    /**
     * Inicializuje itemy.
     */
    public static void register() {
        // Přidání itemů do Natural Blocks creative tabu
        class_5321<class_1761> naturalBlocks = class_5321.method_29179(class_7924.field_44688, class_2960.method_43902("minecraft", "natural_blocks"));
        // Each call of register() subscribes one more listener, so calling it twice adds a second
        // listener with the same six entries.
        ItemGroupEvents.modifyEntriesEvent(naturalBlocks).register(entries -> {
            // Entries are added in code order, scale first, then the hearts. DRAGON_TAMING_FOOD is
            // only a tag key, not an item, and gets no entry.
            entries.method_45421(DRAGON_SCALE);
            entries.method_45421(PYROGORD_HEART);
            entries.method_45421(GLACIDON_HEART);
            entries.method_45421(TOXITAR_HEART);
            entries.method_45421(TEMPESTUS_HEART);
            entries.method_45421(NEKROVYR_HEART);
        });
    }
}
