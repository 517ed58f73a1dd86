/*
 * Drives the tameable dragon through feeding, saddling, riding and flight, then checks breeding
 * and loading of saved state. The roll helper replaces field_5974 so that each outcome is fixed in
 * advance. Effects are read from lists the world records, such as statuses and sounds, so the
 * order of calls decides which entry sits at index 0.
 */
package cz.dradavia.entity.dragon;

import static org.junit.jupiter.api.Assertions.*;

import cz.dradavia.TestHost;
import cz.dradavia.registry.ModEntities;
import cz.dradavia.registry.creatures.ModCreatureItems;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class TameableDragonEntityTest {
	private static final class_1268 HAND = class_1268.field_5808;

	@Test
	void ownerTamesSaddlesMountsAndFlies() {
		MinecraftServer server = TestHost.server();
		class_3218 world = server.method_30002();
		class_3222 owner = TestHost.player(world, 0, 64, 0);
		TameableDragonEntity dragon = TestHost.spawn(world, ModEntities.TAMEABLE_DRAGON, 2, 64, 0);
		// With roll(0) the feed succeeds: one of the 2 meat is used, and the first recorded status
		// must be 7, against 6 for the failed roll in the next test.
		dragon.field_5974 = roll(0);
		class_1799 meat = TestHost.hold(owner, ModCreatureItems.DRAGON_MEAT, 2);
		dragon.method_5992(owner, HAND);
		assertTrue(dragon.method_6171(owner));
		assertEquals(1, meat.method_7947());
		assertEquals(7, world.statuses.get(0).status());
		class_1799 saddle = TestHost.hold(owner, class_1802.field_8175, 1);
		dragon.method_5992(owner, HAND);
		assertTrue(dragon.method_6725());
		assertTrue(saddle.method_7960());
		assertEquals(class_3417.field_14704, world.sounds.get(0).sound());
		// This third call comes after the saddle stack is used up, and it must seat the owner.
		dragon.method_5992(owner, HAND);
		assertSame(dragon, owner.method_5854());

		// Stone under x -4 to 2 at y 63 keeps the dragon at y 64 on the first tick, before
		// method_6155 is called, while it moves toward lower x.
		for (int x = -4; x <= 2; x++) world.method_8652(new class_2338(x, 63, 0), class_2246.field_9986.method_9564(), 3);
		owner.method_36456(90.0f);
		owner.field_6250 = 1.0f;
		server.tick();
		assertEquals(64.0, dragon.method_23318());
		assertTrue(dragon.method_23317() < 2 && !dragon.isFlying());
		dragon.method_6155(40);
		server.tick();
		assertTrue(dragon.isFlying());
		assertEquals(90.0f, dragon.method_36454());
		assertTrue(dragon.method_23318() > 64);
		assertTrue(dragon.flapProgress > 0);
		// With forward input cleared and method_5660(true) set, up to 20 ticks run until
		// method_24828 is true. The dragon must end at y 64 and not flying.
		dragon.method_6156();
		owner.field_6250 = 0.0f;
		owner.method_5660(true);
		for (int i = 0; i < 20 && !dragon.method_24828(); i++) server.tick();
		assertEquals(64.0, dragon.method_23318());
		assertFalse(dragon.isFlying());
		// flapProgress must drop on the tick after landing, so it winds down instead of keeping
		// its flight value.
		float landed = dragon.flapProgress;
		server.tick();
		assertTrue(dragon.flapProgress < landed);
	}

	@Test
	void failedRollStillUsesFoodAndCreativeKeepsIt() {
		class_3218 world = TestHost.world();
		class_3222 player = TestHost.player(world, 0, 64, 0);
		TameableDragonEntity dragon = TestHost.spawn(world, ModEntities.TAMEABLE_DRAGON, 2, 64, 0);
		class_1799 meat = TestHost.hold(player, ModCreatureItems.DRAGON_MEAT, 2);
		dragon.field_5974 = roll(1);
		dragon.method_5992(player, HAND);
		assertFalse(dragon.method_6181());
		assertEquals(1, meat.method_7947());
		assertEquals(6, world.statuses.get(0).status());
		// Setting field_7477 lets a winning roll keep the meat count at 1.
		player.method_31549().field_7477 = true;
		dragon.field_5974 = roll(0);
		dragon.method_5992(player, HAND);
		assertTrue(dragon.method_6171(player));
		assertEquals(1, meat.method_7947());
	}

	@Test
	void onlyTheOwnerSaddlesOnceAndSteers() {
		MinecraftServer server = TestHost.server();
		class_3218 world = server.method_30002();
		class_3222 owner = TestHost.player(world, 0, 64, 0);
		class_3222 stranger = TestHost.player(world, 0, 64, 4);
		TameableDragonEntity dragon = TestHost.spawn(world, ModEntities.TAMEABLE_DRAGON, 2, 64, 0);
		// After method_6170(owner), the stranger's call must neither saddle the dragon, nor take
		// the stranger's saddle, nor seat the stranger.
		dragon.method_6170(owner);
		class_1799 strangerSaddle = TestHost.hold(stranger, class_1802.field_8175, 1);
		dragon.method_5992(stranger, HAND);
		assertFalse(dragon.method_6725());
		assertEquals(1, strangerSaddle.method_7947());
		assertNull(stranger.method_5854());
		TestHost.hold(owner, class_1802.field_8175, 1);
		dragon.method_5992(owner, HAND);
		// A second saddle, used with method_5660(true), must stay in hand, and only one sound may
		// be recorded in total.
		class_1799 second = TestHost.hold(owner, class_1802.field_8175, 1);
		owner.method_5660(true);
		dragon.method_5992(owner, HAND);
		assertEquals(1, second.method_7947());
		assertEquals(1, world.sounds.size());
		assertNull(owner.method_5854());

		// The stranger is seated through method_5804, but its yaw and input must leave the dragon
		// at yaw 0 and grounded, so only the owner steers.
		stranger.method_5804(dragon);
		stranger.method_36456(90.0f);
		stranger.field_6250 = 1.0f;
		server.tick();
		assertEquals(0.0f, dragon.method_36454());
		assertFalse(dragon.isFlying());
	}

	@Test
	void childTakesAParentVariantAndStateSurvivesSaving() {
		class_3218 world = TestHost.world();
		TameableDragonEntity fire = TestHost.spawn(world, ModEntities.TAMEABLE_DRAGON, 0, 64, 0);
		TameableDragonEntity ice = TestHost.spawn(world, ModEntities.TAMEABLE_DRAGON, 2, 64, 0);
		fire.setVariant(DragonVariant.FIRE);
		ice.setVariant(DragonVariant.ICE);
		// roll(0) gives the child the variant of the parent whose method_5613 is called; roll(1)
		// gives the other parent's.
		fire.field_5974 = roll(0);
		assertEquals(DragonVariant.FIRE, ((TameableDragonEntity) fire.method_5613(world, ice)).getVariant());
		fire.field_5974 = roll(1);
		assertEquals(DragonVariant.ICE, ((TameableDragonEntity) fire.method_5613(world, ice)).getVariant());

		fire.method_6576(null);
		class_2487 nbt = fire.method_5647(new class_2487());
		TameableDragonEntity loaded = ModEntities.TAMEABLE_DRAGON.method_5883(world);
		loaded.method_5651(nbt);
		assertEquals(DragonVariant.FIRE, loaded.getVariant());
		assertTrue(loaded.method_6725());
		// The stored numbers 6 and -1 must still load as ICE and STORM, so an out-of-range number
		// yields a variant instead of failing.
		nbt.method_10569("Variant", 6);
		loaded.method_5651(nbt);
		assertEquals(DragonVariant.ICE, loaded.getVariant());
		nbt.method_10569("Variant", -1);
		loaded.method_5651(nbt);
		assertEquals(DragonVariant.STORM, loaded.getVariant());
	}

	/**
	 * Fixed random source: method_43048 returns value for any bound, and method_43056 is true only
	 * when value is 0.
	 */
	private static class_5819 roll(int value) {
		return new class_5819() {
			@Override
			public int method_43048(int bound) {
				return value;
			}

			@Override
			public boolean method_43056() {
				return value == 0;
			}
		};
	}
}
