/*
 * Checks three things through the Draw helper: the per-axis scale each entity is drawn at, the
 * texture and wing shape the tameable dragon takes for each variant, and that each projectile
 * draws a single quad of fixed width with a texture named after its type. Draw.spawn makes the
 * entities, Draw.draw records the output, and Draw.texture and Draw.part read back what was bound
 * or posed.
 */
package cz.dradavia.client.renderer;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import cz.dradavia.client.Draw;
import cz.dradavia.client.model.DragonShapes;
import cz.dradavia.entity.apex.NamelessBeastEntity;
import cz.dradavia.entity.dragon.DragonVariant;
import cz.dradavia.entity.dragon.TameableDragonEntity;
import cz.dradavia.entity.projectile.DragonProjectileEntity;
import cz.dradavia.entity.projectile.DragonProjectileType;
import cz.dradavia.registry.ModEntities;
import cz.dradavia.registry.apex.ApexEntities;
import cz.dradavia.registry.apex.ModApexEntities;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_4597;
import net.minecraft.class_630;
import net.minecraft.class_927;

import org.junit.jupiter.api.Test;

class RenderersTest {
	@Test
	void dragonAndGolemRenderersScaleFixedPerAxisOrByTheBeastsGrowth() {
		assertArrayEquals(new float[] {1.85f, 1.85f, 1.85f}, Draw.scale(Draw.spawn(ModEntities.PYROGORD)), 1.0e-4f);
		// The dragon god is not scaled evenly: its middle axis is twice the other two.
		assertArrayEquals(new float[] {6.0f, 12.0f, 6.0f}, Draw.scale(Draw.spawn(ApexEntities.DRAGON_GOD)), 1.0e-4f);
		assertArrayEquals(new float[] {1.3f, 1.3f, 1.3f}, Draw.scale(Draw.spawn(ModApexEntities.JADE_GOLEM)), 1.0e-4f);
		NamelessBeastEntity beast = Draw.spawn(ModApexEntities.NAMELESS_BEAST);
		assertEquals(12.0f, Draw.scale(beast)[1], 1.0e-4f);
		// After initializeAsHatchling the vertical scale drops tenfold, from 12.0 to 1.2, so this
		// scale follows the beast's state rather than a constant.
		beast.initializeAsHatchling();
		assertEquals(1.2f, Draw.scale(beast)[1], 1.0e-4f);
	}

	@Test
	void tameableDragonDrawsItsVariantsModelAndTextureScaledByAge() {
		class_927<TameableDragonEntity, ?> renderer = Draw.renderer(ModEntities.TAMEABLE_DRAGON);
		TameableDragonEntity dragon = Draw.spawn(ModEntities.TAMEABLE_DRAGON);
		List<class_630> shapes = List.of(DragonShapes.forestDragon().method_32109(), DragonShapes.fireDragon().method_32109(),
			DragonShapes.iceDragon().method_32109(), DragonShapes.stormDragon().method_32109());
		for (DragonVariant variant : DragonVariant.values()) {
			dragon.setVariant(variant);
			// The texture path is built from the variant's id, so each variant needs a file named
			// tameable_dragon_ followed by that id.
			assertEquals("dradavia:textures/entity/tameable_dragon_" + variant.id() + ".png", Draw.texture(Draw.draw(renderer, dragon)));
			// Variant ordinal indexes the shapes list (0 forest, 1 fire, 2 ice, 3 storm), so
			// reordering the enum breaks this comparison.
			assertEquals(wing(shapes.get(variant.ordinal())), wing(Draw.part(renderer, dragon)));
		}
		assertEquals(1.15f, Draw.scale(dragon)[0], 1.0e-4f);
		// method_5614(-24000) drops the first-axis scale from 1.15 to 0.55.
		dragon.method_5614(-24000);
		assertEquals(0.55f, Draw.scale(dragon)[0], 1.0e-4f);
	}

	@Test
	void projectilesDrawOneQuadWithTheirTypesTexture() {
		for (DragonProjectileType type : DragonProjectileType.values()) {
			DragonProjectileEntity orb = Draw.spawn(ModEntities.DRAGON_PROJECTILE);
			orb.setProjectileType(type);
			// Each type's texture is looked up under projectile/ by its lower-case enum name, and
			// every type draws 1.2 wide.
			assertEquals(1.2f, width(orb, "projectile/" + type.name().toLowerCase()));
		}
		assertEquals(1.8f, width(Draw.spawn(ModApexEntities.NAMELESS_BEAST_FIREBALL), "projectile/nameless_beast_fireball"));
	}

	/**
	 * Uses the x size of the first cuboid under body/left_wing as a fingerprint that tells variant
	 * models apart.
	 */
	private static float wing(class_630 root) {
		return root.method_32086("body").method_32086("left_wing").cuboids().get(0).box.sizeX();
	}

	/** The width of the one quad drawn, with the named texture. */
	private static <T extends class_1297> float width(T projectile, String texture) {
		class_4597.Recorder out = Draw.draw(Draw.renderer(projectile.method_5864()), projectile);
		assertEquals("dradavia:textures/entity/" + texture + ".png", Draw.texture(out));
		// Four vertices make exactly one quad; the width returned is the spread of their x
		// coordinates.
		assertEquals(4, out.vertices().size());
		var x = out.vertices().stream().mapToDouble(v -> v.x()).summaryStatistics();
		return (float) (x.getMax() - x.getMin());
	}
}
