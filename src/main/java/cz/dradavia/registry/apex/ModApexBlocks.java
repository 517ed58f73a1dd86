/*
 * Registers the doom egg block and its block item when the class loads, both under
 * dradavia:doom_egg. On register(), it lists the item in the creative tab keyed
 * minecraft:natural_blocks.
 */
package cz.dradavia.registry.apex;

import cz.dradavia.block.apex.DoomEggBlock;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Registry bloků pro apex bosses.
 */
public final class ModApexBlocks {
    
    /** Doom Egg */
    public static final class_2248 DOOM_EGG = class_2378.method_10230(
        class_7923.field_41175,
        class_2960.method_43902("dradavia", "doom_egg"),
        new DoomEggBlock(
            FabricBlockSettings.create()
                .mapColor(class_3620.field_16020)
                .strength(5.0f, 10.0f)  // Tvrdost 5, odolnost proti explozím 10
                .sounds(class_2498.field_11544)
                .nonOpaque()
        )
    );
    
    /** Item pro Doom Egg */
    public static final class_1792 DOOM_EGG_ITEM = class_2378.method_10230(
        class_7923.field_41178,
        class_2960.method_43902("dradavia", "doom_egg"),
        new class_1747(DOOM_EGG, new class_1792.class_1793())
    );
    
    /**
     * By the time this runs, class loading has already registered the block and item. The method
     * only subscribes the tab listener, adding one more listener per call.
     */
    public static void register() {
        // Přidání Doom Egg do Creative tabu Natural Blocks
        class_5321<class_1761> naturalBlocks = class_5321.method_29179(
            class_7924.field_44688, class_2960.method_43902("minecraft", "natural_blocks")
        );
        ItemGroupEvents.modifyEntriesEvent(naturalBlocks).register(entries -> {
            // DOOM_EGG_ITEM wraps DOOM_EGG. This works because the block field is declared, and so
            // set, before the item field.
            entries.method_45421(DOOM_EGG_ITEM);
        });
    }
}
