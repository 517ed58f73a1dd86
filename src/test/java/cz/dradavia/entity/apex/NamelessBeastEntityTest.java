/*
 * Covers the nameless beast's growth from hatchling to adult, taming and riding, and its
 * fireballs. Growth runs on real server ticks and switches on the 48000th tick; the adult stats
 * and both bonuses are then checked again after a save and load. shoot fires through method_7105
 * and takes the last entity in the world's list as the new fireball, so nothing else may spawn
 * between the shot and that read.
 */
package cz.dradavia.entity.apex;

import static org.junit.jupiter.api.Assertions.*;

import cz.dradavia.TestHost;
import cz.dradavia.registry.apex.ApexEntities;
import cz.dradavia.registry.apex.ModApexEntities;
import cz.dradavia.registry.apex.ModApexItems;
import java.util.List;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class NamelessBeastEntityTest {
	@Test
	void hatchlingGrowsUpAfter48000Ticks() {
		MinecraftServer server = TestHost.server();
		class_3218 world = server.method_30002();
		NamelessBeastEntity beast = TestHost.spawn(world, ModApexEntities.NAMELESS_BEAST, 0, 64, 0);
		// Both bonuses are set before initializeAsHatchling, and the load at the end shows they
		// persist.
		beast.setNecklaceBonus(true);
		beast.setWaterHeartBonus(true);
		beast.initializeAsHatchling();
		// As a hatchling both health values are 250000, field_23721 reads 1600, the size is 2 by
		// 3, and method_18395 on itself is false.
		assertEquals(250_000, beast.method_6032());
		assertEquals(250_000, beast.method_6063());
		assertEquals(1600, beast.method_26825(class_5134.field_23721));
		assertEquals(new class_4048(2, 3, true), beast.method_18377(class_4050.field_18076));
		assertFalse(beast.method_18395(beast));
		// After 47999 ticks method_6109 is still true; the next tick brings health 1200000, size
		// 50 by 190, method_49476 of 2.5 and method_18395 true.
		TestHost.tick(server, 47_999);
		assertTrue(beast.method_6109());
		server.tick();
		assertEquals(1_200_000, beast.method_6032());
		assertEquals(1_200_000, beast.method_6063());
		assertEquals(new class_4048(50, 190, true), beast.method_18377(class_4050.field_18076));
		assertEquals(2.5f, beast.method_49476());
		assertTrue(beast.method_18395(beast));
		NamelessBeastEntity loaded = ModApexEntities.NAMELESS_BEAST.method_5883(world);
		loaded.method_5651(beast.method_5647(new class_2487()));
		assertTrue(loaded.hasNecklaceBonus() && loaded.hasWaterHeartBonus());
		assertEquals(List.of(1_200_000f, 1_200_000f, 1600.0), List.of(loaded.method_6032(), loaded.method_6063(), loaded.method_26825(class_5134.field_23721)));
	}

	@Test
	void heartTamesThenOnlyTheOwnerRidesAndSteers() {
		MinecraftServer server = TestHost.server();
		class_3218 world = server.method_30002();
		NamelessBeastEntity beast = TestHost.spawn(world, ModApexEntities.NAMELESS_BEAST, 0, 64, 0);
		class_3222 owner = TestHost.player(world, 0, 64, 5);
		class_3222 stranger = TestHost.player(world, 0, 64, -5);
		TestHost.hold(owner, ModApexItems.JADE_NECKLACE, 1);
		// Holding the necklace does not tame it and returns field_5811; the heart tames it and
		// takes one of the two.
		assertEquals(class_1269.field_5811, beast.method_5992(owner, class_1268.field_5808));
		class_1799 heart = TestHost.hold(owner, ModApexItems.DRAGON_GOD_HEART, 2);
		beast.method_5992(owner, class_1268.field_5808);
		assertTrue(beast.method_6181() && beast.method_6171(owner));
		assertEquals(1, heart.method_7947());
		beast.method_5992(stranger, class_1268.field_5808);
		assertNull(stranger.method_5854());
		// A stranger placed on with method_5804 cannot steer: after a tick with forward input the
		// beast is still at its spawn point.
		stranger.method_5804(beast);
		stranger.field_6250 = 1;
		beast.method_6155(20);
		server.tick();
		assertEquals(0, beast.method_5707(new class_243(0, 64, 0)));
		stranger.method_5848();
		// With method_5660(true) set the owner does not mount; once it is false the owner mounts.
		owner.method_5660(true);
		beast.method_5992(owner, class_1268.field_5808);
		assertNull(owner.method_5854());
		owner.method_5660(false);
		beast.method_5992(owner, class_1268.field_5808);
		assertSame(beast, owner.method_5854());
		owner.field_6250 = 1;
		assertTrue(beast.method_6153());
		beast.method_6155(20);
		server.tick();
		// One tick with forward 1 and method_6155(20) moves the beast to z 0.77 and y 64.502775,
		// and the owner sits 1.5 ahead along z and 17.35 above.
		assertEquals(0.77, beast.method_23321(), 1e-6);
		assertEquals(64.502775, beast.method_23318(), 1e-6);
		assertEquals(beast.method_23321() + 1.5, owner.method_23321(), 1e-6);
		assertEquals(beast.method_23318() + 17.35, owner.method_23318(), 1e-6);
	}

	@Test
	void fireballsCarryTheRangedDamage() {
		MinecraftServer server = TestHost.server();
		class_3218 world = server.method_30002();
		NamelessBeastEntity beast = TestHost.spawn(world, ModApexEntities.NAMELESS_BEAST, 0, 64, 0);
		NamelessBeastEntity target = TestHost.spawn(world, ModApexEntities.NAMELESS_BEAST, 30, 64, 0);
		NamelessBeastFireballEntity fireball = shoot(beast, target);
		// The fireball starts at the beast's x and z at y 159, with field_7601 at 0.1.
		assertEquals(0, fireball.method_5707(new class_243(0, 159, 0)));
		assertEquals(0.1, fireball.field_7601, 1e-9);
		fireball.method_7488(new class_3966(target));
		// A direct hit leaves the target at 49600 and removes the fireball; with the water heart
		// bonus the next hit takes 800 more, down to 48800.
		assertEquals(49_600, target.method_6032());
		assertTrue(fireball.method_31481());
		beast.setWaterHeartBonus(true);
		shoot(beast, target).method_7488(new class_3966(target));
		assertEquals(48_800, target.method_6032());
		fireball = shoot(beast, target);
		// A block hit also removes the fireball and spawns one particle.
		fireball.method_7488(new class_3965(class_243.field_1353, new class_2338(0, 0, 0)));
		assertEquals(1, world.particles.size());
		assertTrue(fireball.method_31481());
		// A fireball built from its constructor instead of being fired by the beast leaves the
		// target's health unchanged and stays alive.
		NamelessBeastFireballEntity copy = new NamelessBeastFireballEntity(ModApexEntities.NAMELESS_BEAST_FIREBALL, new class_638(-64, 384));
		copy.method_7488(new class_3966(target));
		assertEquals(48_800, target.method_6032());
		assertFalse(copy.method_31481());

		fireball = shoot(beast, target);
		// The god is spawned at the height the fireballs fly at; after 30 ticks both are gone, the
		// target has lost another 800, and the god is still at full health.
		DragonGodEntity god = TestHost.spawn(world, ApexEntities.DRAGON_GOD, -30, 134, 0);
		NamelessBeastFireballEntity atGod = shoot(beast, god);
		TestHost.tick(server, 30);
		assertTrue(fireball.method_31481() && atGod.method_31481());
		assertEquals(48_000, target.method_6032());
		assertEquals(god.method_6063(), god.method_6032());
	}

	private static NamelessBeastFireballEntity shoot(NamelessBeastEntity beast, class_1309 target) {
		beast.method_7105(target, 1);
		return (NamelessBeastFireballEntity) beast.method_37908().entities().get(beast.method_37908().entities().size() - 1);
	}
}
