/*
 * Registers the pyramid's structure type and its piece type under the same id,
 * dradavia:dragon_pyramid, in two registries, through static initialisers that run when the class
 * first loads. DragonPyramidStructure and DragonPyramidPiece read these fields, so the class has
 * to be loaded before a pyramid is placed or rebuilt.
 */
package cz.dradavia.world.highlands;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3773;
import net.minecraft.class_7151;
import net.minecraft.class_7923;

/**
 * Registers the dragon pyramid structure type and its piece type.
 */
public final class ModStructures {

    public static final class_7151<DragonPyramidStructure> DRAGON_PYRAMID =
            class_2378.method_10230(class_7923.field_41147,
                    class_2960.method_43902("dradavia", "dragon_pyramid"),
                    () -> DragonPyramidStructure.CODEC);

    /**
     * The cast makes the constructor reference resolve to the one-argument DragonPyramidPiece
     * constructor, the one that reads CX, BY and CZ from NBT.
     */
    public static final class_3773 DRAGON_PYRAMID_PIECE =
            class_2378.method_10230(class_7923.field_41146,
                    class_2960.method_43902("dradavia", "dragon_pyramid"),
                    (class_3773.class_6615) DragonPyramidPiece::new);

    private ModStructures() {}

    /** Registers the Highlands spawn restrictions; the call also loads the registrations above. */
    public static void register() {
        DragonHighlandsSpawns.register();
    }
}
