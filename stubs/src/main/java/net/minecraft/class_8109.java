// Stand-in for Minecraft's DamageSources: only what the mod uses.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_8109 {
	public class_1282 method_48812(class_1309 attacker) {
		return new class_1282("mob_attack", attacker, attacker);
	}

	public class_1282 method_48800(class_3855 fireball, @Nullable class_1297 attacker) {
		// The tag is handed to the source here; the game takes tags from the damage type's
		// registry entry.
		return new class_1282(attacker == null ? "unattributed_fireball" : "fireball", fireball, attacker, class_8103.field_42246);
	}

	public class_1282 method_48831() {
		return new class_1282("generic", null, null);
	}
}
