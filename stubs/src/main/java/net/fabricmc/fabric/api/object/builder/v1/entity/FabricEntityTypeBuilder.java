// Stand-in for Fabric API's FabricEntityTypeBuilder: only what the mod uses.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.function.Supplier;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_4048;
import net.minecraft.class_5132;

public class FabricEntityTypeBuilder<T extends class_1297> {
	protected class_1299.class_4049<T> factory;
	protected class_4048 dimensions = class_4048.method_18384(-1.0f, -1.0f);
	protected boolean fireImmune;

	protected FabricEntityTypeBuilder(class_1299.class_4049<T> factory) {
		this.factory = factory;
	}

	/**
	 * The spawn group is dropped here, while Fabric API keeps it for the entity type it builds.
	 */
	public static <T extends class_1297> FabricEntityTypeBuilder<T> create(class_1311 spawnGroup, class_1299.class_4049<T> factory) {
		return new FabricEntityTypeBuilder<>(factory);
	}

	public static <T extends class_1308> Mob<T> createMob() {
		return new Mob<>(null);
	}

	public FabricEntityTypeBuilder<T> dimensions(class_4048 dimensions) {
		this.dimensions = dimensions;
		return this;
	}

	/**
	 * This setter and the next two ignore their argument in this stub, while Fabric API stores the
	 * tracking range and update rate and passes them to the built type.
	 */
	public FabricEntityTypeBuilder<T> trackRangeChunks(int chunks) {
		return this;
	}

	public FabricEntityTypeBuilder<T> trackRangeBlocks(int blocks) {
		return this;
	}

	public FabricEntityTypeBuilder<T> trackedUpdateRate(int rate) {
		return this;
	}

	public FabricEntityTypeBuilder<T> fireImmune() {
		this.fireImmune = true;
		return this;
	}

	/**
	 * Nothing changes here, while Fabric API marks the built type as one that cannot be summoned.
	 */
	public FabricEntityTypeBuilder<T> disableSummon() {
		return this;
	}

	public class_1299<T> build() {
		return new class_1299<>(factory, dimensions, fireImmune);
	}

	public static class Mob<T extends class_1308> extends FabricEntityTypeBuilder<T> {
		private Supplier<class_5132.class_5133> defaultAttributes;

		protected Mob(class_1299.class_4049<T> factory) {
			super(factory);
		}

		/**
		 * The group is ignored in this stub, unlike Fabric API, which keeps it for the built type.
		 */
		public Mob<T> spawnGroup(class_1311 group) {
			return this;
		}

		@SuppressWarnings("unchecked")
		public <N extends T> Mob<N> entityFactory(class_1299.class_4049<N> factory) {
			Mob<N> self = (Mob<N>) this;
			self.factory = factory;
			return self;
		}

		@Override
		public Mob<T> dimensions(class_4048 dimensions) {
			super.dimensions(dimensions);
			return this;
		}

		@Override
		public Mob<T> trackRangeChunks(int chunks) {
			super.trackRangeChunks(chunks);
			return this;
		}

		@Override
		public Mob<T> trackRangeBlocks(int blocks) {
			super.trackRangeBlocks(blocks);
			return this;
		}

		@Override
		public Mob<T> fireImmune() {
			super.fireImmune();
			return this;
		}

		@Override
		public Mob<T> disableSummon() {
			super.disableSummon();
			return this;
		}

		public Mob<T> defaultAttributes(Supplier<class_5132.class_5133> attributes) {
			this.defaultAttributes = attributes;
			return this;
		}

		@Override
		public class_1299<T> build() {
			class_1299<T> type = super.build();
			if (defaultAttributes != null) FabricDefaultAttributeRegistry.register(type, defaultAttributes.get());
			return type;
		}
	}
}
