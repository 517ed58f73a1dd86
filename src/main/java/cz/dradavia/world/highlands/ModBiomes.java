/*
 * Only declares identifiers: a key for the dradavia:dragon_highlands biome and a tag named
 * dradavia:has_structure/dragon_pyramid. The class creates neither the biome nor the tag's
 * contents; it only names them for code that looks them up.
 */
package cz.dradavia.world.highlands;

import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/**
 * Keys and tags for the Dragon Highlands biome.
 */
public final class ModBiomes {

    /** Key of the Dragon Highlands biome. */
    public static final class_5321<class_1959> DRAGON_HIGHLANDS = class_5321.method_29179(
            class_7924.field_41236,
            class_2960.method_43902("dradavia", "dragon_highlands"));

    /**
     * Biome tag of the biomes in which the dragon pyramid may generate.
     */
    public static final class_6862<class_1959> HAS_DRAGON_PYRAMID = class_6862.method_40092(
            class_7924.field_41236,
            class_2960.method_43902("dradavia", "has_structure/dragon_pyramid"));

    private ModBiomes() {}
}
