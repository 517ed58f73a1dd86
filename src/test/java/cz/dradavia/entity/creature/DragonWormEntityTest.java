/*
 * Checks that the dragon worm takes no rider, carries every attribute value its createAttributes
 * builder declares, and passes method_5979 for each value of class_3730.
 */
package cz.dradavia.entity.creature;

import static org.junit.jupiter.api.Assertions.*;

import cz.dradavia.TestHost;
import cz.dradavia.registry.creatures.ModCreatureEntities;

import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;

import org.junit.jupiter.api.Test;

class DragonWormEntityTest {
	@Test
	void refusesRidersHasItsAttributesAndPassesSpawnChecks() {
		class_3218 world = TestHost.world();
		class_3222 player = TestHost.player(world, 0, 64, 0);
		DragonWormEntity worm = TestHost.spawn(world, ModCreatureEntities.DRAGON_WORM, 2, 64, 0);
		assertFalse(player.method_5804(worm));
		assertFalse(worm.method_5782());
		// Compares value by value, so an attribute declared in the builder but not applied on the
		// spawned worm fails here.
		DragonWormEntity.createAttributes().method_26866().values()
			.forEach((attribute, value) -> assertEquals(value, worm.method_26825(attribute)));
		for (class_3730 reason : class_3730.values()) {
			assertTrue(worm.method_5979(world, reason));
		}
	}
}
