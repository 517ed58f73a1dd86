/*
 * Builds two creature entity types as static constants while the class initializes, storing what
 * class_2378.method_10230 returns for ids in the dradavia namespace. Calling register()
 * initializes the class first, so both constants exist before default attributes are attached to
 * them.
 */
package cz.dradavia.registry.creatures;

import cz.dradavia.entity.creature.DarvanEntity;
import cz.dradavia.entity.creature.DragonWormEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

/**
 * Herní entity Drakonie. Registrace proběhne při načtení třídy
 * (element {@code <clinit>} jen před prvním použitím).
 */
public final class ModCreatureEntities {
    /**
     * Passes the 5.0f and 2.0f pair through method_18385 into the builder's dimensions, while
     * trackRangeBlocks(48) gives both creatures the same tracking range in blocks.
     */
    public static final class_1299<DragonWormEntity> DRAGON_WORM = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_43902("dradavia", "dragon_worm"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, DragonWormEntity::new)
                    .dimensions(class_4048.method_18385(5.0f, 2.0f))
                    .trackRangeBlocks(48)
                    .build()
    );

    public static final class_1299<DarvanEntity> DARVAN = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_43902("dradavia", "darvan"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, DarvanEntity::new)
                    .dimensions(class_4048.method_18385(4.0f, 2.5f))
                    .trackRangeBlocks(48)
                    .build()
    );

    private ModCreatureEntities() {}

    /**
     * Calling this static method triggers class initialization, so both constants are built before
     * they are paired with the attribute set their entity class creates.
     */
    public static void register() {
        FabricDefaultAttributeRegistry.register(DRAGON_WORM, DragonWormEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(DARVAN, DarvanEntity.createAttributes());
    }
}
