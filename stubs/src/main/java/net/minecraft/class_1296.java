// Stand-in for Minecraft's PassiveEntity: its age counts up one a tick, and method_5619 runs when it reaches 0.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_1296 extends class_1308 {
	private int breedingAge;

	protected class_1296(class_1299<? extends class_1296> type, class_1937 world) {
		super(type, world);
	}

	@Nullable
	public abstract class_1296 method_5613(class_3218 world, class_1296 mate);

	public boolean method_6481(class_1799 stack) {
		return false;
	}

	public void method_5614(int age) {
		int old = breedingAge;
		breedingAge = age;
		// Only a child turning adult calls method_5619 here, unlike Minecraft, which also calls it
		// when an adult is set back to a negative age.
		if (old < 0 && age >= 0) method_5619();
	}

	protected void method_5619() {
	}

	@Override
	public boolean method_6109() {
		return breedingAge < 0;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		if (method_5805() && !method_37908().field_9236) {
			if (breedingAge < 0) method_5614(breedingAge + 1);
			else if (breedingAge > 0) method_5614(breedingAge - 1);
		}
	}

	@Override
	public void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		nbt.method_10569("Age", breedingAge);
	}

	@Override
	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		breedingAge = nbt.method_10550("Age");
	}
}
