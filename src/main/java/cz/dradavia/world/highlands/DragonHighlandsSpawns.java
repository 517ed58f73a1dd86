/*
 * Applies one surface placement rule to three creature types through a mixin accessor. Each type
 * gets location field_6317, heightmap field_13203, and a predicate that checks the block beneath
 * the spawn position and, for spawn reason field_16459 only, whether the sky is visible.
 * register() just runs registerSurface for each type in turn.
 */
package cz.dradavia.world.highlands;

import cz.dradavia.mixin.SpawnRestrictionAccessor;
import cz.dradavia.registry.ModEntities;
import cz.dradavia.registry.creatures.ModCreatureEntities;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1317;
import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_3730;

/**
 * Spawn restrictions for the surface Highlands fauna: ground placement on the
 * motion-blocking (no leaves) heightmap.
 */
public final class DragonHighlandsSpawns {

    private DragonHighlandsSpawns() {}

    public static void register() {
        registerSurface(ModEntities.EARTH_DRAGON);
        registerSurface(ModCreatureEntities.DARVAN);
        registerSurface(ModCreatureEntities.DRAGON_WORM);
    }

    /** Surface spawning: the block below must allow the spawn, natural spawns also need open sky. */
    private static <T extends class_1308> void registerSurface(class_1299<T> type) {
        SpawnRestrictionAccessor.dradavia$register(
                type,
                class_1317.class_1319.field_6317,
                class_2902.class_2903.field_13203,
                (entityType, world, reason, pos, random) -> {
                    // method_10074 gives the position directly below. That block's state is asked
                    // through method_26170, with the world, that position and the entity type; a
                    // refusal rejects the spawn whatever the reason.
                    class_2338 below = pos.method_10074();
                    if (!world.method_8320(below).method_26170(world, below, entityType)) {
                        return false;
                    }
                    // Natural spawns additionally need the sky visible from the position.
                    return reason != class_3730.field_16459 || world.method_8311(pos);
                });
    }
}
