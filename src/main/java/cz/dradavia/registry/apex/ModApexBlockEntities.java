/*
 * Registers the doom egg block entity type under dradavia:doom_egg, bound to
 * ModApexBlocks.DOOM_EGG. Reading that field first initializes ModApexBlocks, so the block exists
 * before the type that names it.
 */
package cz.dradavia.registry.apex;

import cz.dradavia.block.apex.DoomEggBlockEntity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Registry block entities pro apex bosses.
 */
public final class ModApexBlockEntities {
    
    /** Doom Egg Block Entity */
    public static final class_2591<DoomEggBlockEntity> DOOM_EGG = class_2378.method_10230(
        class_7923.field_41181,
        class_2960.method_43902("dradavia", "doom_egg"),
        FabricBlockEntityTypeBuilder.create(DoomEggBlockEntity::new, ModApexBlocks.DOOM_EGG)
            .build()
    );
    
    /**
     * Has no body. A call only forces the class to load, which runs the registration above.
     */
    public static void register() {
        // DOOM_EGG je automaticky zaregistrován při načtení třídy
    }
}
