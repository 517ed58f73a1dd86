/*
 * Creates the two guardian altar blocks from the shared settings in altarSettings and registers
 * each one under a "dradavia" id, together with a class_1747 built from it. It then builds a
 * single block entity type bound to both altars. Static fields initialise in textual order, so
 * both altars exist before GUARDIAN_ALTAR_ENTITY reads them. The registrations happen when the
 * class is first loaded; register() only adds the two altars to the creative tab field_40197
 * through a Fabric event.
 */
package cz.dradavia.registry.highlands;

import cz.dradavia.block.highlands.GuardianAltarBlock;
import cz.dradavia.block.highlands.GuardianAltarBlockEntity;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/**
 * Bloky dračích Vysočin — oltáře strážců (dračí bůh a Jade golem), jejich
 * společný typ block entity a zařazení do kreativní záložky stavebních bloků.
 */
public final class ModHighlandsBlocks {

    /** Oltář dračího boha; dračí pyramida ho staví na svůj vrchol. */
    public static final class_2248 DRAGON_GOD_ALTAR = registerBlock("dragon_god_altar",
            new GuardianAltarBlock(GuardianAltarBlock.Guardian.DRAGON_GOD,
                    altarSettings(class_3620.field_16020)));

    /** Oltář Jade golema; dračí pyramida ho staví na přední náměstí. */
    public static final class_2248 JADE_GOLEM_ALTAR = registerBlock("jade_golem_altar",
            new GuardianAltarBlock(GuardianAltarBlock.Guardian.JADE_GOLEM,
                    altarSettings(class_3620.field_16001)));

    /**
     * One block entity type is shared by both altars. This field must stay below the two altar
     * fields, because its initialiser passes them to the builder.
     */
    public static final class_2591<GuardianAltarBlockEntity> GUARDIAN_ALTAR_ENTITY =
            class_2378.method_10230(class_7923.field_41181,
                    class_2960.method_43902("dradavia", "guardian_altar"),
                    FabricBlockEntityTypeBuilder.create(GuardianAltarBlockEntity::new,
                            DRAGON_GOD_ALTAR, JADE_GOLEM_ALTAR).build());

    private ModHighlandsBlocks() {}

    /**
     * Both altars use these settings and differ only in map colour: hardness 50, resistance 1200,
     * a tool is required, and the light level is a constant 10 for every block state.
     */
    private static FabricBlockSettings altarSettings(class_3620 color) {
        return FabricBlockSettings.create()
                .mapColor(color)
                .strength(50.0f, 1200.0f)
                .requiresTool()
                .luminance(state -> 10)
                .sounds(class_2498.field_29036);
    }

    /**
     * Registers the block and a class_1747 built from it under the same id. For example,
     * "dragon_god_altar" becomes dradavia:dragon_god_altar in both field_41175 and field_41178.
     * The method returns the block so that a static field can be initialised directly from the
     * call.
     */
    private static class_2248 registerBlock(String id, class_2248 block) {
        class_2960 blockId = class_2960.method_43902("dradavia", id);
        class_2378.method_10230(class_7923.field_41175, blockId, block);
        class_2378.method_10230(class_7923.field_41178, blockId, new class_1747(block, new class_1792.class_1793()));
        return block;
    }

    /**
     * Entries are added in this order, dragon god altar then Jade golem altar, so that is the
     * order they appear in the tab.
     */
    public static void register() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197)
                .register(entries -> {
                    entries.method_45421(DRAGON_GOD_ALTAR);
                    entries.method_45421(JADE_GOLEM_ALTAR);
                });

    }
}
