// Stand-in for Minecraft's BlockEntity: only what the mod uses.
package net.minecraft;

public abstract class class_2586 {
	private final class_2591<?> type;
	private final class_2338 pos;
	private class_2680 cachedState;

	protected class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
		this.type = type;
		this.pos = pos.method_10062();
		this.cachedState = state;
	}

	public void method_11014(class_2487 nbt) {
	}

	protected void method_11007(class_2487 nbt) {
	}

	/** Writes this block entity's data, as the game does when the chunk is saved. */
	public class_2487 method_38244() {
		class_2487 nbt = new class_2487();
		method_11007(nbt);
		return nbt;
	}

	public void method_5431() {
	}

	public class_2591<?> method_11017() {
		return type;
	}

	public class_2338 method_11016() {
		return pos;
	}

	public class_2680 method_11010() {
		return cachedState;
	}
}
