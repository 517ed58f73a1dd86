// Stand-in for Minecraft's DamageSource: only what the mod uses; it carries its type's tags.
package net.minecraft;

import java.util.Set;

import org.jetbrains.annotations.Nullable;

public class class_1282 {
	private final String type;
	private final Set<class_6862<class_8110>> tags;
	@Nullable private final class_1297 source;
	@Nullable private final class_1297 attacker;

	@SafeVarargs
	public class_1282(String type, @Nullable class_1297 source, @Nullable class_1297 attacker, class_6862<class_8110>... tags) {
		this.type = type;
		this.source = source;
		this.attacker = attacker;
		this.tags = Set.of(tags);
	}

	/**
	 * Checks only the tags given to the constructor; Minecraft checks the damage type's registry
	 * tags.
	 */
	public boolean method_48789(class_6862<class_8110> tag) {
		return tags.contains(tag);
	}

	public String type() {
		return type;
	}

	@Nullable
	public class_1297 getSource() {
		return source;
	}

	@Nullable
	public class_1297 getAttacker() {
		return attacker;
	}
}
