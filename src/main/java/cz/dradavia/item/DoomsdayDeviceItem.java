/*
 * Item whose use, on the server only, sets every non-air block inside a sphere of DESTROY_RADIUS
 * around the user's block position to air. The scan walks x, then z, then y, and prunes by squared
 * distance so no square roots are needed. Afterwards it plays two sounds at the centre, spawns two
 * particle bursts at the user, shows the user how many blocks were cleared, starts a 40-tick
 * cooldown and takes one item unless the user's abilities have field_7477 set.
 */
package cz.dradavia.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

/**
 * Doomsday Device — right-click to turn every block within a 30-block sphere into air.
 */
public class DoomsdayDeviceItem extends class_1792 {
	public static final int DESTROY_RADIUS = 30;
	/**
	 * 900; every squared offset is compared against this.
	 */
	private static final int RADIUS_SQ = DESTROY_RADIUS * DESTROY_RADIUS;

	public DoomsdayDeviceItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public boolean method_7886(class_1799 stack) {
		return true;
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);

		// On the client, or any world that isn't a class_3218, the stack is returned untouched and
		// no blocks change.
		if (world.field_9236 || !(world instanceof class_3218 serverWorld)) {
			return class_1271.method_29237(stack, world.method_8608());
		}

		class_2338 center = user.method_24515();
		int minX = center.method_10263() - DESTROY_RADIUS;
		int maxX = center.method_10263() + DESTROY_RADIUS;
		int minZ = center.method_10260() - DESTROY_RADIUS;
		int maxZ = center.method_10260() + DESTROY_RADIUS;
		// Only Y is clamped to the world's range, from method_31607 to method_31600 - 1; X and Z
		// span the full 61 blocks.
		int minY = Math.max(world.method_31607(), center.method_10264() - DESTROY_RADIUS);
		int maxY = Math.min(world.method_31600() - 1, center.method_10264() + DESTROY_RADIUS);

		// One mutable position is reused for up to 61 × 61 × 61 = 226,981 lookups.
		class_2338.class_2339 mutable = new class_2338.class_2339();
		class_2680 air = class_2246.field_10124.method_9564();
		int cleared = 0;

		for (int x = minX; x <= maxX; x++) {
			int dx = x - center.method_10263();
			int dxSq = dx * dx;
			// Squared budget left for z and y: with dx = 18 it is 900 - 324 = 576, so dz may reach
			// ±24.
			int maxDzSq = RADIUS_SQ - dxSq;
			for (int z = minZ; z <= maxZ; z++) {
				int dz = z - center.method_10260();
				int dzSq = dz * dz;
				// Skips the whole y column when the (x, z) pair lies outside the circle.
				if (dzSq > maxDzSq) {
					continue;
				}
				int remSq = maxDzSq - dzSq;
				for (int y = minY; y <= maxY; y++) {
					int dy = y - center.method_10264();
					// With dz = 24 in the example above, remSq is 0, so only dy = 0 survives.
					if (dy * dy > remSq) {
						continue;
					}
					mutable.method_10103(x, y, z);
					class_2680 state = world.method_8320(mutable);
					// Air is skipped, so cleared counts only blocks that actually changed.
					if (state.method_26215()) {
						continue;
					}
					world.method_8652(mutable, air, 2);
					cleared++;
				}
			}
		}

		serverWorld.method_8396(null, center, class_3417.field_15152, class_3419.field_15248, 4.0F, 0.5F);
		serverWorld.method_8396(null, center, class_3417.field_14792, class_3419.field_15248, 2.0F, 0.6F);

		serverWorld.method_14199(class_2398.field_11221, user.method_23317(), user.method_23318(), user.method_23321(),
				12, 8.0D, 8.0D, 8.0D, 0.1D);
		serverWorld.method_14199(class_2398.field_22246, user.method_23317(), user.method_23318(), user.method_23321(),
				120, 12.0D, 12.0D, 12.0D, 0.2D);

		// cleared is passed as the translation argument, and the second argument true is given
		// with the message.
		user.method_7353(class_2561.method_43469("text.dradavia.doomsday_device.used", cleared)
				.method_27695(class_124.field_1079, class_124.field_1067), true);
		user.method_7357().method_7906(this, 40);

		if (!user.method_31549().field_7477) {
			// Runs after the world edit, so the item is consumed only on a server-side use.
			stack.method_7934(1);
		}
		return class_1271.method_29237(stack, world.method_8608());
	}

	@Override
	public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 type) {
		tooltip.add(class_2561.method_43471("tooltip.dradavia.doomsday_device").method_27692(class_124.field_1061));
	}
}
