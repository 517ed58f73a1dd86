// Stand-in for Minecraft's PlayerEntity: abilities, hands, messages and item cooldowns.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public abstract class class_1657 extends class_1309 {
	private final class_1656 abilities = new class_1656();
	private final class_1796 cooldowns = new class_1796();
	private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
	private final String name;
	/** Messages sent to this player, in order; overlay ones show above the hotbar. */
	public final List<class_2561> messages = new ArrayList<>();
	public final List<class_2561> overlayMessages = new ArrayList<>();

	protected class_1657(class_1937 world, String name) {
		super(class_1299.field_6097, world);
		this.name = name;
	}

	public class_1656 method_31549() {
		return abilities;
	}

	public class_1796 method_7357() {
		return cooldowns;
	}

	public class_1799 method_5998(class_1268 hand) {
		return hands.getOrDefault(hand, class_1799.field_8037);
	}

	public void method_6122(class_1268 hand, class_1799 stack) {
		hands.put(hand, stack);
	}

	/**
	 * Messages are kept in the two lists rather than shown; the game's base PlayerEntity does
	 * nothing here and leaves sending to the server player.
	 */
	public void method_7353(class_2561 message, boolean overlay) {
		(overlay ? overlayMessages : messages).add(message);
	}

	public boolean method_21823() {
		return method_5715();
	}

	@Override
	public class_2561 method_5477() {
		return class_2561.method_43470(name);
	}

	@Override
	public double method_5678() {
		return -0.35;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		cooldowns.method_7903();
	}
}
