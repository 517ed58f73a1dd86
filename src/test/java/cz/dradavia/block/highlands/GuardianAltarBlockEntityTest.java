/*
 * Places guardian altars in a booted world, moves players around them and ticks the server. An
 * altar summons its guardian once a player is within activationRange, puts it one block above the
 * altar's centre, messages only the nearby player and keeps its summoned flag through a write and
 * read. A second altar waits while a Dragon God lives. The Jade Golem case adds that peaceful
 * difficulty holds the summon back until the difficulty changes.
 */
package cz.dradavia.block.highlands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.dradavia.TestHost;
import cz.dradavia.entity.apex.DragonGodEntity;
import cz.dradavia.entity.apex.JadeGolemEntity;
import cz.dradavia.registry.highlands.ModHighlandsBlocks;
import cz.dradavia.world.apex.DragonGodSpawnState;

import java.util.List;

import net.minecraft.class_1267;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class GuardianAltarBlockEntityTest {
	@Test
	void dragonGodAltarSummonsOnceWhenAPlayerComesNear() {
		MinecraftServer server = TestHost.server();
		class_3218 world = server.method_30002();
		GuardianAltarBlockEntity altar = place(world, ModHighlandsBlocks.DRAGON_GOD_ALTAR, 0);
		// The altar centre is (0.5, 64.5, 0.5), so this player starts 64.1 blocks away, just
		// beyond DRAGON_GOD's 64, and the other 128.5 away.
		class_3222 near = TestHost.player(world, 0.5, 64.5, 64.6);
		class_3222 far = TestHost.player(world, 0.5, 64.5, -128);
		TestHost.tick(server, 40);
		assertEquals(List.of(), of(world, DragonGodEntity.class));
		// At z 64.4 the distance is 63.9, inside the range; the loop stops as soon as the flag is
		// set, within 20 ticks.
		near.method_5814(0.5, 64.5, 64.4);
		for (int i = 0; i < 20 && !altar.isGuardianSummoned(); i++) server.tick();
		DragonGodEntity god = of(world, DragonGodEntity.class).get(0);
		// The god stands at the altar's x and z centre, one block above the altar's y of 64.
		assertEquals(List.of(0.5, 65.0, 0.5), List.of(god.method_23317(), god.method_23318(), god.method_23321()));
		assertTrue(DragonGodSpawnState.get(world).isAlive());
		assertEquals("dradavia.dragon_pyramid.dragon_god_awakens", near.messages.get(0).key());
		// The far player, well outside the range, receives no chat message.
		assertEquals(List.of(), far.messages);

		// A second Dragon God altar at x 1 must not add a god while the first one lives.
		GuardianAltarBlockEntity second = place(world, ModHighlandsBlocks.DRAGON_GOD_ALTAR, 1);
		TestHost.tick(server, 20);
		assertEquals(List.of(god), of(world, DragonGodEntity.class));
		// Once the god dies, the second altar summons, shown by the new god's x of 1.5.
		god.method_5643(new class_1282("generic", null, null), Float.MAX_VALUE);
		TestHost.tick(server, 40);
		assertEquals(1.5, of(world, DragonGodEntity.class).get(0).method_23317());
		// The first altar's summoned flag is read back from its written data, and the second altar
		// is marked as well.
		GuardianAltarBlockEntity loaded = new GuardianAltarBlockEntity(altar.method_11016(), altar.method_11010());
		loaded.method_11014(altar.method_38244());
		assertTrue(loaded.isGuardianSummoned() && second.isGuardianSummoned());
	}

	@Test
	void jadeGolemAltarWaitsOutPeaceful() {
		MinecraftServer server = TestHost.server();
		class_3218 world = server.method_30002();
		GuardianAltarBlockEntity altar = place(world, ModHighlandsBlocks.JADE_GOLEM_ALTAR, 0);
		// 31.9 blocks from the altar centre, inside the Jade Golem's 32; the other player is 48.5
		// away.
		class_3222 near = TestHost.player(world, 0.5, 64.5, 32.4);
		class_3222 outside = TestHost.player(world, 0.5, 64.5, 49);
		// 40 ticks at field_5801 leave the altar unsummoned even with a player in range.
		world.setDifficulty(class_1267.field_5801);
		TestHost.tick(server, 40);
		assertFalse(altar.isGuardianSummoned());
		world.setDifficulty(class_1267.field_5802);
		TestHost.tick(server, 20);
		assertEquals(1, of(world, JadeGolemEntity.class).size());
		// This guardian's awakening text goes to the overlay list, not the chat list used for the
		// Dragon God.
		assertEquals("dradavia.dragon_pyramid.jade_golem_awakens", near.overlayMessages.get(0).key());
		assertEquals(List.of(), outside.overlayMessages);
		// Forty more ticks leave one golem, so the altar does not summon again.
		TestHost.tick(server, 40);
		assertEquals(1, of(world, JadeGolemEntity.class).size());
	}

	/**
	 * Places the block at (x, 64, 0) with flag 3 and returns its block entity; the cast fails if
	 * none was created.
	 */
	private static GuardianAltarBlockEntity place(class_3218 world, class_2248 block, int x) {
		class_2338 pos = new class_2338(x, 64, 0);
		world.method_8652(pos, block.method_9564(), 3);
		return (GuardianAltarBlockEntity) world.method_8321(pos);
	}

	private static <T extends class_1297> List<T> of(class_3218 world, Class<T> type) {
		return world.entities().stream().filter(type::isInstance).map(type::cast).toList();
	}
}
