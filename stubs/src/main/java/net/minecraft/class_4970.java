// Stand-in for Minecraft's AbstractBlock: only what the mod uses.
package net.minecraft;

import java.util.function.ToIntFunction;

public abstract class class_4970 {
	protected final class_2251 settings;

	protected class_4970(class_2251 settings) {
		this.settings = settings;
	}

	public class_2464 method_9604(class_2680 state) {
		return class_2464.field_11458;
	}

	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_265.FULL;
	}

	/**
	 * Here this is always the outline shape, while the game gives an empty shape for blocks whose
	 * settings turn off collision, a flag these settings lack.
	 */
	public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return method_9530(state, world, pos, context);
	}

	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		return class_1269.field_5811;
	}

	public class_2251 settings() {
		return settings;
	}

	public static class class_2251 {
		public boolean air;
		public boolean opaque = true;
		public boolean toolRequired;
		public float hardness;
		public float resistance;
		public class_3620 mapColor;
		public class_2498 soundGroup;
		public ToIntFunction<class_2680> luminance = state -> 0;

		public class_2251 air() {
			this.air = true;
			this.opaque = false;
			return this;
		}
	}
}
