// Stand-in for Minecraft's EntityType: factory, size and fire immunity; vanilla's types that the mod creates.
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

import org.jetbrains.annotations.Nullable;

public class class_1299<T extends class_1297> {
	public static final class_1299<class_1657> field_6097 = vanilla("player", null, 0.6f, 1.8f);
	public static final class_1299<class_1588> field_6051 = vanilla("zombie", class_1588::new, 0.6f, 1.95f);
	public static final class_1299<class_1588> field_6137 = vanilla("skeleton", class_1588::new, 0.6f, 1.99f);
	public static final class_1299<class_1549> field_6084 = vanilla("spider", class_1549::new, 1.4f, 0.9f);
	public static final class_1299<class_1538> field_6112 = vanilla("lightning_bolt", class_1538::new, 0.0f, 0.0f);
	public static final class_1299<class_1295> field_6083 = vanilla("area_effect_cloud", class_1295::new, 6.0f, 0.5f);
	public static final class_1299<class_1540> field_6089 = vanilla("falling_block", class_1540::new, 0.98f, 0.98f);

	static {
		FabricDefaultAttributeRegistry.register(field_6097, class_1309.method_26827().method_26868(class_5134.field_23721, 1.0));
		// Zombies, skeletons and spiders all get method_26918's attribute set here, unlike
		// Minecraft, which builds a separate set for each of the three.
		FabricDefaultAttributeRegistry.register(field_6051, class_1588.method_26918());
		FabricDefaultAttributeRegistry.register(field_6137, class_1588.method_26918());
		FabricDefaultAttributeRegistry.register(field_6084, class_1588.method_26918());
	}

	@Nullable private final class_4049<T> factory;
	private final class_4048 dimensions;
	private final boolean fireImmune;

	public class_1299(@Nullable class_4049<T> factory, class_4048 dimensions, boolean fireImmune) {
		this.factory = factory;
		this.dimensions = dimensions;
		this.fireImmune = fireImmune;
	}

	private static <T extends class_1297> class_1299<T> vanilla(String name, @Nullable class_4049<T> factory, float width, float height) {
		return class_2378.method_10230(class_7923.field_41177, class_2960.method_43902("minecraft", name),
			new class_1299<>(factory, class_4048.method_18384(width, height), false));
	}

	@Nullable
	public T method_5883(class_1937 world) {
		return factory == null ? null : factory.create(this, world);
	}

	public class_4048 method_18386() {
		return dimensions;
	}

	public boolean method_19946() {
		return fireImmune;
	}

	@FunctionalInterface
	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}
}
