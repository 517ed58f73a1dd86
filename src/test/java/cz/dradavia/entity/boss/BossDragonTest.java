/*
 * Tests attack choice, base stats, enrage, the boss bar and riding for the six boss dragons, all
 * in one server world shared by each test. Bosses spawn at 0,80,0 and targets at 0,80 with z set
 * to the distance, then performAttack runs with a Fixed random whose first method_43048 result
 * picks the attack. of filters the world's entities by class, so counts and indexes include
 * everything spawned earlier in the same test.
 */
package cz.dradavia.entity.boss;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.dradavia.TestHost;
import cz.dradavia.entity.projectile.DragonProjectileEntity;
import cz.dradavia.entity.projectile.DragonProjectileType;
import cz.dradavia.registry.ModEntities;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1295;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1538;
import net.minecraft.class_1540;
import net.minecraft.class_1549;
import net.minecraft.class_1588;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_5819;
import net.minecraft.class_8103;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class BossDragonTest {
	private final MinecraftServer server = TestHost.server();
	private final class_3218 world = server.method_30002();
	private final class_1282 generic = new class_1282("generic", null, null);

	/**
	 * A random with fixed results: the first method_43048 call returns the chosen value and later
	 * calls return 2, whatever the bound; method_43058 returns 0.5 and method_43056 returns true.
	 */
	static class Fixed extends class_5819 {
		private int next;

		Fixed(int choice) {
			next = choice;
		}

		@Override
		public int method_43048(int bound) {
			int value = next;
			// Later draws fall to 2, so only the first draw reflects the choice passed in.
			next = 2;
			return value;
		}

		@Override
		public double method_43058() {
			return 0.5;
		}

		@Override
		public boolean method_43056() {
			return true;
		}
	}

	@Test
	void tickCountsDownThenShootsFromTheMiddle() {
		PyrogordEntity boss = boss(ModEntities.PYROGORD);
		class_3222 target = TestHost.player(world, 0, 80, 30);
		// With choice 1 and a target set, attackCooldown reaches 0 after 40 ticks; the boss fires
		// on the 41st, which resets it to 50.
		boss.field_5974 = new Fixed(1);
		boss.method_5980(target);
		TestHost.tick(server, 40);
		assertEquals(0, boss.attackCooldown);
		server.tick();
		assertEquals(50, boss.attackCooldown);
		DragonProjectileEntity shot = of(DragonProjectileEntity.class).get(0);
		assertSame(boss, shot.method_24921());
		assertEquals(DragonProjectileType.FIRE, shot.getProjectileType());
		// The shot starts at the boss's field_6014, field_5969 + 1.6 and field_6036.
		assertVec(boss.field_6014, boss.field_5969 + 1.6, boss.field_6036, shot.method_19538());
		// Its velocity is the normalised vector from that start to the target's middle
		// (method_5751 times 0.5), scaled to a length of 0.115.
		class_243 aim = target.method_19538().method_1031(-boss.field_6014, target.method_5751() * 0.5 - boss.field_5969 - 1.6, -boss.field_6036).method_1029().method_1021(0.115);
		assertVec(aim.field_1352, aim.field_1351, aim.field_1350, new class_243(shot.field_7601, shot.field_7600, shot.field_7599));

		// Each row holds maximum health, field_23720 divided by 2.2, field_23721 and field_23724,
		// in the order of types below; for example Pyrogord's field_23720 is 0.32 * 2.2 = 0.704.
		double[][] stats = {{300, .32, 14, 8}, {280, .30, 12, 10}, {260, .30, 11, 7}, {260, .38, 12, 6}, {280, .28, 13, 12}, {320, .30, 13, 9}};
		List<class_1299<? extends AbstractBossDragonEntity>> types = List.of(ModEntities.PYROGORD, ModEntities.GLACIDON,
			ModEntities.TOXITAR, ModEntities.TEMPESTUS, ModEntities.EARTH_DRAGON, ModEntities.NEKROVYR);
		for (int i = 0; i < 6; i++) {
			AbstractBossDragonEntity dragon = boss(types.get(i));
			assertArrayEquals(stats[i], new double[] {dragon.method_6063(), dragon.method_26825(class_5134.field_23720) / 2.2,
				dragon.method_26825(class_5134.field_23721), dragon.method_26825(class_5134.field_23724)}, 1e-9);
			assertEquals(48, dragon.method_26825(class_5134.field_23717));
		}
	}

	@Test
	void breathHitsWithinTenWithItsType() {
		List<class_1299<? extends AbstractBossDragonEntity>> types = List.of(ModEntities.PYROGORD, ModEntities.GLACIDON,
			ModEntities.TOXITAR, ModEntities.EARTH_DRAGON, ModEntities.NEKROVYR);
		float[] damage = {10, 8, 7, 9, 9};
		DragonProjectileType[] kinds = {DragonProjectileType.FIRE, DragonProjectileType.ICE, DragonProjectileType.ACID,
			DragonProjectileType.EARTH, DragonProjectileType.SOUL};
		// Choice 0 at 10 hits for the listed damage from 20 health, applying fire and any effect
		// as the projectile type sets them; at 10.5 it misses. Choice 1 fires a projectile, which
		// is the i-th in the world because each pass adds one.
		for (int i = 0; i < 5; i++) {
			AbstractBossDragonEntity boss = boss(types.get(i));
			class_3222 target = attack(boss, 0, 10);
			assertEquals(20 - damage[i], target.method_6032());
			assertEquals(kinds[i].ignites, target.method_5809());
			if (kinds[i].effect != null) assertEquals(kinds[i].effectDurationTicks, target.method_6112(kinds[i].effect).method_5584());
			assertEquals(20, attack(boss, 0, 10.5).method_6032());
			attack(boss, 1, 5);
			assertEquals(kinds[i], of(DragonProjectileEntity.class).get(i).getProjectileType());
		}
		PyrogordEntity immune = TestHost.spawn(world, ModEntities.PYROGORD, 0, 80, 5);
		PyrogordEntity burner = boss(ModEntities.PYROGORD);
		burner.field_5974 = new Fixed(0);
		// A Pyrogord hit by choice 0 falls from 300 to 290 and does not catch fire.
		burner.performAttack(immune);
		assertEquals(290, immune.method_6032());
		assertFalse(immune.method_5809());
	}

	@Test
	void pyrogordDivesAndTempestusStrikes() {
		PyrogordEntity pyrogord = boss(ModEntities.PYROGORD);
		// Choice 2 at 4 is a dive: the boss gets velocity (0, -1.4, 1.4), the target drops to 6
		// and burns, and one explosion is recorded at z 4 with power 1.5; at 4.5 nothing happens
		// and no explosion is added.
		class_3222 burnt = attack(pyrogord, 2, 4);
		assertVec(0, -1.4, 1.4, pyrogord.method_18798());
		assertEquals(6, burnt.method_6032());
		assertTrue(burnt.method_5809());
		assertEquals(List.of(4.0, 1.5f), List.of(world.explosions.get(0).z(), world.explosions.get(0).power()));
		assertEquals(20, attack(pyrogord, 2, 4.5).method_6032());
		assertEquals(1, world.explosions.size());

		TempestusEntity tempestus = boss(ModEntities.TEMPESTUS);
		// For Tempestus, choice 0 spawns a class_1538 at the target that is not cosmetic; choice 1
		// pushes the target 1.6 along z, sets field_6037 and gives a 30-tick field_5902 effect.
		attack(tempestus, 0, 5);
		class_1538 bolt = of(class_1538.class).get(0);
		assertVec(0, 80, 5, bolt.method_19538());
		assertFalse(bolt.isCosmetic());
		class_3222 blown = attack(tempestus, 1, 5);
		assertVec(0, 0, 1.6, blown.method_18798());
		assertTrue(blown.field_6037);
		assertEquals(30, blown.method_6112(class_1294.field_5902).method_5584());
		// Choice 2 at 3.5 deals 10 and gives the boss velocity 2.2 along z, while at 4 it does
		// nothing.
		assertEquals(10, attack(tempestus, 2, 3.5).method_6032());
		assertVec(0, 0, 2.2, tempestus.method_18798());
		assertEquals(20, attack(tempestus, 2, 4).method_6032());
		// After 80 more ticks the burning from the dive has ended.
		TestHost.tick(server, 80);
		assertFalse(burnt.method_5809());
	}

	@Test
	void summonsAndCloudsComeToTheTarget() {
		// Glacidon's choice 2 drops three class_1540 from 8 blocks above the target, centred on
		// the block at 0.5, 88, 5.5, each with fall values 3 and 40.
		attack(boss(ModEntities.GLACIDON), 2, 5);
		List<class_1540> spikes = of(class_1540.class);
		assertEquals(3, spikes.size());
		for (class_1540 spike : spikes) {
			assertVec(0.5, 88, 5.5, spike.method_19538());
			assertEquals(List.of(class_2246.field_10225, 3.0f, 40), List.of(spike.method_6962().method_26204(), spike.fallHurtAmount(), spike.fallHurtMax()));
		}
		class_2338 roof = new class_2338(0, 88, 9);
		// When the spot 8 above a target at z 9 is already filled, the block is left in place and
		// no new spikes appear.
		world.method_8652(roof, class_2246.field_9986.method_9564(), 3);
		attack(boss(ModEntities.GLACIDON), 2, 9);
		assertEquals(class_2246.field_9986, world.method_8320(roof).method_26204());
		assertEquals(3, of(class_1540.class).size());

		ToxitarEntity toxitar = boss(ModEntities.TOXITAR);
		// Toxitar's choice 2 leaves a cloud at the target, owned by the boss, with values 3.5 and
		// 100 and one field_5899 effect of 100 ticks at level 1.
		attack(toxitar, 2, 5);
		class_1295 cloud = of(class_1295.class).get(0);
		assertVec(0, 80, 5, cloud.method_19538());
		assertSame(toxitar, cloud.method_5601());
		class_1293 poison = cloud.effects().get(0);
		assertEquals(List.of(3.5f, 100, class_1294.field_5899, 100, 1), List.of(cloud.method_5599(), cloud.method_5605(),
			poison.method_5579(), poison.method_5584(), poison.method_5578()));
		// Raising the boss to y 84 shows that choice 3 spawns the class_1549 at the target, not at
		// the boss, and sets it on the target.
		toxitar.method_5814(0, 84, 0);
		class_3222 hunted = attack(toxitar, 3, 5);
		class_1549 spider = of(class_1549.class).get(0);
		assertSame(hunted, spider.method_5968());
		assertVec(0, 80, 5, spider.method_19538());

		// Nekrovyr's choice 3 likewise spawns a field_6051 entity at the target and sets it on the
		// target.
		class_3222 haunted = attack(boss(ModEntities.NEKROVYR), 3, 5);
		class_1308 zombie = (class_1308) world.entities().stream().filter(e -> e.method_5864() == class_1299.field_6051).findFirst().get();
		assertSame(haunted, zombie.method_5968());
		assertVec(0, 80, 5, zombie.method_19538());
	}

	@Test
	void lifeDrainHealsAtMostEightTimesPointSix() {
		NekrovyrEntity nekrovyr = boss(ModEntities.NEKROVYR);
		nekrovyr.method_6033(100);
		// At 12 the drain takes 8 from 20 and heals 8 * 0.6 = 4.8, from 100 to 104.8; a target
		// with only 5 health heals the boss by 5 * 0.6 = 3.0, so the heal follows the health
		// actually taken. At 12.5 it misses.
		assertEquals(12, attack(nekrovyr, 2, 12).method_6032());
		assertEquals(104.8f, nekrovyr.method_6032(), 1e-4);
		class_3222 weak = TestHost.player(world, 0, 80, 3);
		weak.method_6033(5);
		nekrovyr.field_5974 = new Fixed(2);
		nekrovyr.performAttack(weak);
		assertEquals(107.8f, nekrovyr.method_6032(), 1e-4);
		assertEquals(20, attack(nekrovyr, 2, 12.5).method_6032());
	}

	@Test
	void quakeSparesTheDragonAndItsRiders() {
		EarthDragonEntity earth = boss(ModEntities.EARTH_DRAGON);
		class_3222 rider = TestHost.player(world, 0, 80, 0);
		rider.method_5804(earth);
		class_1588 zombie = TestHost.spawn(world, class_1299.field_6051, 4, 80, 3);
		// The quake at 3 takes 8 from the target and from the nearby zombie, pushes the zombie to
		// (1.2, 0.6, 0) and gives it an 80-tick field_5909 effect, while the boss and its rider
		// keep full health and get no effect.
		assertEquals(12, attack(earth, 2, 3).method_6032());
		assertEquals(12, zombie.method_6032());
		assertVec(1.2, 0.6, 0, zombie.method_18798());
		assertEquals(80, zombie.method_6112(class_1294.field_5909).method_5584());
		assertEquals(List.of(earth.method_6063(), 20f), List.of(earth.method_6032(), rider.method_6032()));
		assertNull(rider.method_6112(class_1294.field_5909));
		assertNull(earth.method_6112(class_1294.field_5909));
	}

	@Test
	void enragesOnceAtThirtyPercentAndRefusesTaggedDamage() {
		class_3222 viewer = TestHost.player(world, 0, 80, 30);
		PyrogordEntity boss = boss(ModEntities.PYROGORD);
		// Damage tagged with class_8103.field_42250 or field_42251, and a call to method_5747, all
		// return false and leave health at 300.
		assertFalse(boss.method_5643(new class_1282("in_fire", null, null, class_8103.field_42250), 100));
		assertFalse(boss.method_5643(new class_1282("lava", null, null, class_8103.field_42251), 100));
		assertFalse(boss.method_5747(40, 1, generic));
		assertEquals(300, boss.method_6032());
		// 209 damage leaves 91 of 300, about 30.3 percent, which is not yet enraged; one more
		// point brings it to 90, exactly 30 percent, and it enrages within two ticks.
		boss.method_5643(generic, 209);
		server.tick();
		assertFalse(boss.isEnraged());
		assertEquals(91f / 300, boss.bossBar.method_5412());
		assertEquals(List.of(viewer), boss.bossBar.method_14092());
		boss.method_5643(generic, 1);
		boss.method_5980(viewer);
		boss.attackCooldown = 0;
		TestHost.tick(server, 2);
		assertTrue(boss.isEnraged());
		// Only one status 4 is recorded; field_23719 rises to 0.48, field_23721 to 19.6, which is
		// 1.4 times the base 14, and attackCooldown is left at 24.
		assertEquals(1, world.statuses.stream().filter(s -> s.status() == 4).count());
		assertEquals(0.48, boss.method_26825(class_5134.field_23719), 1e-9);
		assertEquals(19.6, boss.method_26825(class_5134.field_23721), 1e-9);
		assertEquals(24, boss.attackCooldown);
		// Death by damage and removal by method_31472 both leave the bar's player list empty.
		boss.method_5643(generic, 100);
		assertEquals(List.of(), boss.bossBar.method_14092());
		PyrogordEntity removed = boss(ModEntities.PYROGORD);
		removed.method_31472();
		assertEquals(List.of(), removed.bossBar.method_14092());
	}

	@Test
	void riderMountsFliesAndIsNeverTargeted() {
		PyrogordEntity boss = boss(ModEntities.PYROGORD);
		class_3222 rider = TestHost.player(world, 0, 80, 0);
		class_3222 other = TestHost.player(world, 0, 80, 20);
		// An unridden boss takes the first player with field_21466 and refuses a second with
		// field_5811.
		assertEquals(class_1269.field_21466, boss.method_5992(rider, class_1268.field_5808));
		assertEquals(class_1269.field_5811, boss.method_5992(other, class_1268.field_5808));
		assertSame(boss, rider.method_5854());
		// A ridden boss will not take its rider as target: method_18395 is false and a set target
		// is cleared on the tick, and with another player set as target attackCooldown stays at 5.
		assertFalse(boss.method_18395(rider));
		boss.method_5980(rider);
		boss.attackCooldown = 5;
		server.tick();
		assertNull(boss.method_5968());
		boss.method_5980(other);
		server.tick();
		assertEquals(5, boss.attackCooldown);
		// The upward push from method_6154 decays slowly for 12 ticks at strength 8 and for 20 at
		// strength 40.
		assertEquals(12, ascent(boss, 8));
		assertEquals(20, ascent(boss, 40));

		rider.method_5848();
		// Unridden and with a target, hoverAngle grows by 2.2 each tick, and the yaw faces the
		// target as atan2(dz, dx) in degrees minus 90.
		float angle = boss.hoverAngle;
		server.tick();
		assertEquals(angle + 2.2f, boss.hoverAngle);
		double yaw = Math.toDegrees(Math.atan2(other.method_23321() - boss.method_23321(), other.method_23317() - boss.method_23317())) - 90;
		assertEquals(yaw, boss.method_36454(), 1e-3);
		// With no target, a velocity of 1 along x moves it exactly 1 in one tick.
		boss.method_5980(null);
		boss.method_18800(1, 0, 0);
		double x = boss.method_23317();
		server.tick();
		assertEquals(x + 1, boss.method_23317(), 1e-9);
	}

	/**
	 * Counts the ticks in which vertical velocity stays above 0.65 times the previous value; ticks
	 * starts at -1, so the tick that ends the run is not counted, and the 1e-9 margin keeps a
	 * decay of exactly 0.65 from counting.
	 */
	private int ascent(AbstractBossDragonEntity boss, int strength) {
		boss.method_6154(strength);
		int ticks = -1;
		double before;
		do {
			before = boss.method_18798().field_1351;
			server.tick();
			ticks++;
		} while (boss.method_18798().field_1351 > before * 0.65 + 1e-9);
		return ticks;
	}

	/**
	 * Every boss spawns at 0,80,0, so a target's z equals its distance.
	 */
	private <T extends AbstractBossDragonEntity> T boss(class_1299<T> type) {
		return TestHost.spawn(world, type, 0, 80, 0);
	}

	/**
	 * Places a new player at the given distance, seeds the boss's random with the choice and runs
	 * a single attack.
	 */
	private class_3222 attack(AbstractBossDragonEntity boss, int choice, double distance) {
		class_3222 target = TestHost.player(world, 0, 80, distance);
		boss.field_5974 = new Fixed(choice);
		boss.performAttack(target);
		return target;
	}

	/**
	 * Keeps the order of world.entities(), which index reads such as get(i) depend on.
	 */
	private <T extends class_1297> List<T> of(Class<T> type) {
		return world.entities().stream().filter(type::isInstance).map(type::cast).toList();
	}

	private static void assertVec(double x, double y, double z, class_243 vec) {
		assertArrayEquals(new double[] {x, y, z}, new double[] {vec.field_1352, vec.field_1351, vec.field_1350}, 1e-6);
	}
}
