/*
 * Checks the Dragon God spawner. A player at y 313 in the main world rolls with bound 60, and a
 * roll of 0 spawns the god once, messages the player and marks DragonGodSpawnState alive. While
 * the god lives there are no more rolls. Players at y 312, or in another world, never roll. The
 * alive and dead states must both survive saveAndReload.
 */
package cz.dradavia.world.apex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.dradavia.TestHost;
import cz.dradavia.entity.apex.DragonGodEntity;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class DragonGodSpawnerTest {
	/**
	 * Counting random source: it asserts every roll uses bound 60 and returns result, which
	 * defaults to 1 so that nothing spawns.
	 */
	static class Rolls extends class_5819 {
		int result = 1;
		int count;

		@Override
		public int method_43048(int bound) {
			assertEquals(60, bound);
			count++;
			return result;
		}
	}

	@Test
	void playerAtTheTopMeetsTheGodOnce() {
		MinecraftServer server = TestHost.server();
		class_3218 world = server.method_30002();
		class_3222 player = TestHost.player(world, 0.5, 313, 0.5);
		Rolls rolls = new Rolls();
		player.field_5974 = rolls;
		// After 100 ticks exactly one roll has happened; one more tick brings the second, which
		// now spawns the god.
		TestHost.tick(server, 100);
		assertEquals(1, rolls.count);
		rolls.result = 0;
		server.tick();
		assertEquals(2, rolls.count);
		DragonGodEntity god = (DragonGodEntity) world.entities().get(1);
		assertEquals(List.of(8.0, 313.0, 8.0), List.of(god.method_23317(), god.method_23318(), god.method_23321()));
		assertEquals("dradavia.dragon_god.found", player.messages.get(0).key());
		assertTrue(DragonGodSpawnState.get(world).isAlive());
		// While the god lives, 300 more ticks add no roll.
		TestHost.tick(server, 300);
		assertEquals(2, rolls.count);

		server.saveAndReload();
		assertTrue(DragonGodSpawnState.get(world).isAlive());
		god.method_5643(new class_1282("generic", null, null), Float.MAX_VALUE);
		assertFalse(DragonGodSpawnState.get(world).isAlive());
		server.saveAndReload();
		assertFalse(DragonGodSpawnState.get(world).isAlive());
		// After the god's death, rolling must resume within 100 ticks.
		TestHost.tick(server, 100);
		assertEquals(3, rolls.count);
	}

	@Test
	void lowerPlayersAndOtherWorldsRollNothing() {
		MinecraftServer server = TestHost.server();
		Rolls low = new Rolls();
		TestHost.player(server.method_30002(), 0, 312, 0).field_5974 = low;
		Rolls nether = new Rolls();
		TestHost.player(server.addWorld(class_1937.field_25180), 0, 319, 0).field_5974 = nether;
		TestHost.tick(server, 200);
		assertEquals(0, low.count + nether.count);
	}
}
