/*
 * Uses the Doomsday Device on a server world and on a client world. On the server it erases blocks
 * in range, reports the count in an overlay message and sets a cooldown of 40. It uses up one
 * device unless the player is in creative mode. On a class_638 world it must change nothing and
 * report nothing.
 */
package cz.dradavia.item;

import static org.junit.jupiter.api.Assertions.*;

import cz.dradavia.TestHost;
import cz.dradavia.registry.creatures.ModCreatureItems;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class DoomsdayDeviceItemTest {
	private static final class_2680 STONE = class_2246.field_9986.method_9564();

	@Test
	void useClearsTheSphereAndReports() {
		class_3218 world = TestHost.world();
		class_3222 player = TestHost.player(world, 0.5, 64, 0.5);
		class_1799 stack = TestHost.hold(player, ModCreatureItems.DOOMSDAY_DEVICE, 2);
		// Two of the three stones are in range and erased, giving the count 2. The stone at x 31
		// is left as the only block.
		world.method_8652(new class_2338(30, 64, 0), STONE, 3);
		world.method_8652(new class_2338(31, 64, 0), STONE, 3);
		world.method_8652(new class_2338(-5, 40, 7), STONE, 3);
		ModCreatureItems.DOOMSDAY_DEVICE.method_7836(world, player, class_1268.field_5808);
		assertEquals(1, world.blockStates().size());
		assertEquals(STONE, world.method_8320(new class_2338(31, 64, 0)));
		assertEquals("The Doomsday Device erased 2 blocks", player.overlayMessages.get(0).getString());
		assertEquals(40, player.method_7357().remaining(ModCreatureItems.DOOMSDAY_DEVICE));
		assertEquals(1, stack.method_7947());
		assertEquals(2, world.sounds.size());
		assertEquals(2, world.particles.size());
	}

	@Test
	void creativeKeepsTheDeviceAndClientWorldsStayWhole() {
		class_3218 world = TestHost.world();
		class_3222 player = TestHost.player(world, 0.5, 64, 0.5);
		player.method_31549().field_7477 = true;
		class_1799 stack = TestHost.hold(player, ModCreatureItems.DOOMSDAY_DEVICE, 1);
		ModCreatureItems.DOOMSDAY_DEVICE.method_7836(world, player, class_1268.field_5808);
		assertEquals(1, stack.method_7947());
		assertEquals("The Doomsday Device erased 0 blocks", player.overlayMessages.get(0).getString());
		// The client call must keep its stone, record no sound and add no second overlay message.
		class_638 client = new class_638(-64, 384);
		client.method_8652(new class_2338(0, 64, 0), STONE, 3);
		ModCreatureItems.DOOMSDAY_DEVICE.method_7836(client, player, class_1268.field_5808);
		assertEquals(STONE, client.method_8320(new class_2338(0, 64, 0)));
		assertTrue(client.sounds.isEmpty());
		assertEquals(1, player.overlayMessages.size());
	}
}
