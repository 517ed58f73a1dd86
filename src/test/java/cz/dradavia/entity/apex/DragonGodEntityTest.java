/*
 * Exercises the dragon god's gift sequence, its riding and steering, and its boss bar, all through
 * TestHost worlds and players. Gifts go through method_5992 with whatever stack is held, and
 * getTameStage counts the gifts accepted so far; a save and load through method_5647 and
 * method_5651 shows that the stage persists. The bar is a private field, so bar reads it by
 * reflection under the name bossBar.
 */
package cz.dradavia.entity.apex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.dradavia.TestHost;
import cz.dradavia.registry.apex.ApexEntities;

import java.util.List;

import net.minecraft.class_1259;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class DragonGodEntityTest {
	/**
	 * Every interaction uses this one hand, so the stack that TestHost.hold places is the one
	 * offered.
	 */
	private static final class_1268 HAND = class_1268.field_5808;

	@Test
	void threeGiftsInOrderTameIt() throws Exception {
		class_3218 world = TestHost.world();
		class_3222 player = TestHost.player(world, 0, 64, 20);
		DragonGodEntity god = TestHost.spawn(world, ApexEntities.DRAGON_GOD, 0, 64, 0);
		// Hurting the god first lets the later check show that the last gift restores health to
		// method_6063.
		god.method_5643(new class_1282("generic", null, null), 1000);
		class_1799 diamonds = TestHost.hold(player, class_1802.field_8477, 2);
		god.method_5992(player, HAND);
		assertEquals(1, god.getTameStage());
		// The stack of two goes down to one, so an accepted gift consumes a single item.
		assertEquals(1, diamonds.method_7947());
		TestHost.hold(player, class_1802.field_8687, 1);
		god.method_5992(player, HAND);
		// A new god loaded from the saved data shows stage 2, so the stage survives between gifts.
		DragonGodEntity loaded = ApexEntities.DRAGON_GOD.method_5883(world);
		loaded.method_5651(god.method_5647(new class_2487()));
		assertEquals(2, loaded.getTameStage());
		class_1799 last = TestHost.hold(player, class_1802.field_8759, 1);
		// The third gift returns field_21466, makes the player the owner and takes the item, and
		// the stage goes back to 0.
		assertEquals(class_1269.field_21466, god.method_5992(player, HAND));
		assertTrue(god.method_6171(player));
		assertEquals(0, last.method_7947());
		assertEquals(0, god.getTameStage());
		assertEquals(god.method_6063(), god.method_6032());
		assertEquals(class_1259.class_1260.field_5785, bar(god).method_5420());
	}

	@Test
	void wrongGiftResetsAndCreativeKeepsGifts() {
		class_3218 world = TestHost.world();
		class_3222 player = TestHost.player(world, 0, 64, 20);
		DragonGodEntity god = TestHost.spawn(world, ApexEntities.DRAGON_GOD, 0, 64, 0);
		class_1799 wrong = TestHost.hold(player, class_1802.field_8759, 1);
		// A wrong first gift returns field_5811 and records no status, as there is no progress to
		// reset.
		assertEquals(class_1269.field_5811, god.method_5992(player, HAND));
		assertEquals(List.of(), world.statuses);
		// With field_7477 set on the player, an accepted gift leaves the count at 1 and a wrong
		// gift is not taken either, yet it still resets the stage and records status 6.
		player.method_31549().field_7477 = true;
		class_1799 diamond = TestHost.hold(player, class_1802.field_8477, 1);
		god.method_5992(player, HAND);
		assertEquals(1, god.getTameStage());
		assertEquals(1, diamond.method_7947());
		player.method_6122(HAND, wrong);
		god.method_5992(player, HAND);
		assertEquals(0, god.getTameStage());
		assertEquals(1, wrong.method_7947());
		assertEquals((byte) 6, world.statuses.get(0).status());
		assertFalse(god.method_6181());
	}

	@Test
	void riderMountsAndSteersIt() {
		MinecraftServer server = TestHost.server();
		class_3218 world = server.method_30002();
		class_3222 owner = TestHost.player(world, 0, 64, 20);
		DragonGodEntity god = TestHost.spawn(world, ApexEntities.DRAGON_GOD, 0, 64, 0);
		// The god is given an owner, set sitting and given the owner as its target; mounting must
		// clear all three, leaving it not sitting, with no target and with method_6357 true.
		god.method_6170(owner);
		god.method_24346(true);
		god.method_5980(owner);
		god.method_5992(owner, HAND);
		assertSame(god, owner.method_5854());
		assertFalse(god.isSitting());
		assertNull(god.method_5968());
		assertTrue(god.method_5942().method_6357());

		// A god with no owner, far off at x 100, also lets another player climb on.
		DragonGodEntity wild = TestHost.spawn(world, ApexEntities.DRAGON_GOD, 100, 64, 0);
		class_3222 climber = TestHost.player(world, 100, 64, 20);
		wild.method_5992(climber, HAND);
		assertSame(wild, climber.method_5854());

		world.method_8652(new class_2338(0, 63, 0), class_2246.field_9986.method_9564(), 3);
		server.tick();
		owner.method_36456(90);
		owner.field_6250 = 1;
		// With yaw 90, forward 1 and method_6154(50), one tick moves the god to x -0.18 * 1.8 =
		// -0.324 and y 64.42.
		god.method_6154(50);
		server.tick();
		assertEquals(90, god.method_36454());
		assertEquals(-0.18 * 1.8, god.method_23317(), 1e-6);
		assertEquals(64.42, god.method_23318(), 1e-6);
		// The rider sits 3.5 along x from the god and 33.5 - 0.35 = 33.15 above it, at the same z.
		assertEquals(god.method_23317() + 3.5, owner.method_23317(), 1e-6);
		assertEquals(god.method_23318() + 33.5 - 0.35, owner.method_23318(), 1e-6);
		assertEquals(god.method_23321(), owner.method_23321(), 1e-6);
	}

	@Test
	void bossBarFollowsHealthAndTrackers() throws Exception {
		MinecraftServer server = TestHost.server();
		class_3218 world = server.method_30002();
		class_3222 first = TestHost.player(world, 0, 64, 20);
		DragonGodEntity god = TestHost.spawn(world, ApexEntities.DRAGON_GOD, 0, 64, 0);
		class_3222 second = TestHost.player(world, 0, 64, -20);
		class_3213 bar = bar(god);
		// A player spawned after the god is added too, so the bar picks up players as they appear.
		assertEquals(List.of(first, second), bar.method_14092());
		god.method_5643(new class_1282("generic", null, null), 125_000);
		second.method_31472();
		server.tick();
		// After one 125000 hit and a tick the bar reads 0.5 and lists only the player who was not
		// removed.
		assertEquals(0.5f, bar.method_5412());
		assertEquals(List.of(first), bar.method_14092());
		god.method_5643(new class_1282("generic", null, null), 125_000);
		// A second equal hit empties the list with no tick between.
		assertEquals(List.of(), bar.method_14092());

		DragonGodEntity other = TestHost.spawn(world, ApexEntities.DRAGON_GOD, 50, 64, 0);
		// A god removed by method_31472 before any tick leaves its own bar empty as well.
		other.method_31472();
		assertEquals(List.of(), bar(other).method_14092());
	}

	/**
	 * Throws if the bossBar field is renamed or removed, which fails every test that reads the
	 * bar.
	 */
	private static class_3213 bar(DragonGodEntity god) throws Exception {
		var field = DragonGodEntity.class.getDeclaredField("bossBar");
		field.setAccessible(true);
		return (class_3213) field.get(god);
	}
}
