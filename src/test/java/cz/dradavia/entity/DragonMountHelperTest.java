/*
 * Calls DragonMountHelper.travelRideAndFly on a Pyrogord mount carrying a player and checks its
 * boolean result for different heights, earlier flying states, ascend inputs, forward inputs and
 * pitches. The world, mount and rider are shared fields, and fly resets the mount's position and
 * velocity before each call so that cases do not carry over into one another.
 */
package cz.dradavia.entity;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.dradavia.TestHost;
import cz.dradavia.entity.boss.PyrogordEntity;
import cz.dradavia.registry.ModEntities;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class DragonMountHelperTest {
	private final class_3218 world = TestHost.world();
	private final PyrogordEntity mount = TestHost.spawn(world, ModEntities.PYROGORD, 0.5, 64, 0.5);
	private final class_3222 rider = TestHost.player(world, 0.5, 64, 0.5);

	@Test
	void takeoffLandingAndDive() {
		// The block under the mount at y 63 is what the cases at y 64 stand on.
		world.method_8652(new class_2338(0, 63, 0), class_2246.field_9986.method_9564(), 3);
		mount.method_24830(true);
		assertFalse(fly(64, false, false, 1, 0));
		assertTrue(fly(64, false, true, 0, 0));
		assertTrue(fly(64, false, false, 1, -30));
		mount.method_24830(false);
		assertTrue(fly(64.2, true, false, 1, 0));
		assertFalse(fly(64.2, true, false, 1, 10));
		assertTrue(fly(80, true, false, 1, 30));
		// Level flight at 80 with pitch 30 leaves the mount's vertical velocity negative.
		assertTrue(mount.method_18798().field_1351 < 0);
		assertTrue(fly(80, false, false, 0, 0));
		rider.method_5660(true);
		// Once method_5660(true) is set on the rider, the low case at 64.2 returns false even with
		// no input, while the one at 80 still returns true.
		assertFalse(fly(64.2, true, false, 0, 0));
		assertTrue(fly(80, true, false, 0, 0));
	}

	private boolean fly(double y, boolean wasFlying, boolean ascending, float forward, float pitch) {
		mount.method_5814(0.5, y, 0.5);
		mount.method_18799(class_243.field_1353);
		rider.field_6250 = forward;
		rider.method_36457(pitch);
		return DragonMountHelper.travelRideAndFly(mount, rider, wasFlying, ascending);
	}
}
