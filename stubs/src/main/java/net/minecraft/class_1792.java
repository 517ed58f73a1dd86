// Stand-in for Minecraft's Item: only what the mod uses.
package net.minecraft;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class class_1792 implements class_1935 {
	private final int maxDamage;
	@Nullable private final class_4174 food;

	public class_1792(class_1793 settings) {
		this.maxDamage = settings.maxDamage;
		this.food = settings.food;
	}

	/**
	 * This always passes here; the game's Item starts eating when the item is food.
	 */
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return class_1271.method_22430(user.method_5998(hand));
	}

	/** Glint comes from enchantments, which the stand-in's stacks never carry. */
	public boolean method_7886(class_1799 stack) {
		return false;
	}

	public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
	}

	@Override
	public class_1792 method_8389() {
		return this;
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	@Nullable
	public class_4174 getFoodComponent() {
		return food;
	}

	@Override
	public String toString() {
		return String.valueOf(class_7923.field_41178.method_10221(this));
	}

	public static class class_1793 {
		int maxDamage;
		class_4174 food;

		/**
		 * Max count, rarity and fireproof are dropped here; the game's Settings keeps them.
		 */
		public class_1793 method_7889(int maxCount) {
			return this;
		}

		public class_1793 method_7895(int maxDamage) {
			this.maxDamage = maxDamage;
			return this;
		}

		public class_1793 method_7894(class_1814 rarity) {
			return this;
		}

		public class_1793 method_24359() {
			return this;
		}

		public class_1793 method_19265(class_4174 food) {
			this.food = food;
			return this;
		}
	}
}
