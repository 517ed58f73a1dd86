/*
 * Checks the natural spawn rules of the earth dragon, Darvan and the dragon worm at (0,70,0),
 * under the two spawn reasons field_16459 and field_16474.
 */
package cz.dradavia.world.highlands;

import static org.junit.jupiter.api.Assertions.*;

import cz.dradavia.TestHost;
import cz.dradavia.registry.ModEntities;
import cz.dradavia.registry.creatures.ModCreatureEntities;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1317;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3730;

import org.junit.jupiter.api.Test;

class DragonHighlandsSpawnsTest {
	private static final class_2338 SPOT = new class_2338(0, 70, 0);

	@Test
	void needGroundBelowAndOpenSkyForNaturalSpawns() {
		for (class_1299<?> type : List.of(ModEntities.EARTH_DRAGON, ModCreatureEntities.DARVAN, ModCreatureEntities.DRAGON_WORM)) {
			class_3218 world = TestHost.world();
			// With nothing below the spot, both checks fail. A block underneath passes both. A
			// block overhead at y 90 then fails only the field_16459 check, so only that reason
			// also needs open sky.
			assertEquals(List.of(false, false), checks(type, world));
			world.method_8652(SPOT.method_10074(), class_2246.field_10225.method_9564(), 2);
			assertEquals(List.of(true, true), checks(type, world));
			world.method_8652(new class_2338(0, 90, 0), class_2246.field_10225.method_9564(), 2);
			assertEquals(List.of(false, true), checks(type, world));
		}
	}

	private static List<Boolean> checks(class_1299<?> type, class_3218 world) {
		return List.of(class_1317.method_20638(type, world, class_3730.field_16459, SPOT, world.field_9229),
			class_1317.method_20638(type, world, class_3730.field_16474, SPOT, world.field_9229));
	}
}
