/*
 * Defines the golem's six-part box model and its walk animation. getTexturedModelData builds the
 * head, body, two arms and two legs as direct children of the root, and the constructor looks them
 * up by those same names, so the two lists must match. method_2819 assigns absolute rotations and
 * offsets each frame instead of adding to them, so no default pose needs saving or restoring.
 */
package cz.dradavia.client.model;

import cz.dradavia.entity.apex.JadeGolemEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3532;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class JadeGolemEntityModel extends class_5597<JadeGolemEntity> {
	private final class_630 root;
	private final class_630 head;
	private final class_630 body;
	private final class_630 leftArm;
	private final class_630 rightArm;
	private final class_630 leftLeg;
	private final class_630 rightLeg;

	public JadeGolemEntityModel(class_630 root) {
		this.root = root;
		this.head = root.method_32086("head");
		this.body = root.method_32086("body");
		this.leftArm = root.method_32086("left_arm");
		this.rightArm = root.method_32086("right_arm");
		this.leftLeg = root.method_32086("left_leg");
		this.rightLeg = root.method_32086("right_leg");
	}

	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 root = modelData.method_32111();

		// The head box spans y -10 to 0 around a pivot at y -8, so the cube sits above its pivot
		// and turns about its lower part.
		root.method_32117(
			"head",
			class_5606.method_32108().method_32101(0, 0).method_32097(-5.0f, -10.0f, -5.0f, 10.0f, 10.0f, 10.0f),
			class_5603.method_32090(0.0f, -8.0f, -2.0f)
		);

		// The body has two boxes: the torso from y -8 to 6, and a narrower block from 6 to 12 that
		// ends where the leg pivots begin.
		root.method_32117(
			"body",
			class_5606.method_32108()
				.method_32101(0, 20).method_32097(-9.0f, -8.0f, -6.0f, 18.0f, 14.0f, 11.0f)
				.method_32101(0, 45).method_32097(-5.0f, 6.0f, -4.0f, 10.0f, 6.0f, 8.0f),
			class_5603.method_32090(0.0f, 0.0f, 0.0f)
		);

		// Pivot x 9 is half the torso width (18 / 2) and the box runs from 0 to 5 outward, so the
		// arm hangs just outside the torso. right_arm mirrors this with -9 and a box from -5 to 0.
		root.method_32117(
			"left_arm",
			class_5606.method_32108().method_32101(60, 20).method_32097(0.0f, -2.0f, -3.5f, 5.0f, 26.0f, 7.0f),
			class_5603.method_32090(9.0f, -6.0f, 0.0f)
		);

		root.method_32117(
			"right_arm",
			class_5606.method_32108().method_32101(60, 20).method_32097(-5.0f, -2.0f, -3.5f, 5.0f, 26.0f, 7.0f),
			class_5603.method_32090(-9.0f, -6.0f, 0.0f)
		);

		root.method_32117(
			"left_leg",
			class_5606.method_32108().method_32101(40, 50).method_32097(-3.0f, 0.0f, -3.0f, 6.0f, 12.0f, 6.0f),
			class_5603.method_32090(4.5f, 12.0f, 0.0f)
		);

		root.method_32117(
			"right_leg",
			class_5606.method_32108().method_32101(40, 50).method_32097(-3.0f, 0.0f, -3.0f, 6.0f, 12.0f, 6.0f),
			class_5603.method_32090(-4.5f, 12.0f, 0.0f)
		);

		return class_5607.method_32110(modelData, 128, 128);
	}

	@Override
	public class_630 method_32008() {
		return this.root;
	}

	@Override
	public void method_2819(JadeGolemEntity entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
		// stride is limbDistance·1.25 capped to the range 0 to 1.2; for example, 0.4 gives 0.5. At
		// 0 every swing below is zero, and because the values are assigned, the limbs snap back to
		// straight.
		float stride = class_3532.method_15363(limbDistance * 1.25f, 0.0f, 1.2f);
		float leg = limbAngle * 0.6662f;

		// Assigning rather than adding works because the body was built with its pivot at (0, 0,
		// 0). The bob is never positive and reaches at most 0.9·stride in size.
		this.body.field_3656 = -class_3532.method_15379(class_3532.method_15374(leg)) * 0.9f * stride;
		this.body.field_3674 = class_3532.method_15362(leg) * 0.05f * stride;

		// Degrees to radians.
		this.head.field_3675 = headYaw * 0.017453292f;
		this.head.field_3654 = headPitch * 0.017453292f;

		this.leftLeg.field_3654 = class_3532.method_15362(leg) * 1.15f * stride;
		this.rightLeg.field_3654 = class_3532.method_15362(leg + (float) Math.PI) * 1.15f * stride;

		// Each arm swings opposite the leg on its own side: the left arm takes the π-shifted phase
		// that the right leg uses.
		this.leftArm.field_3654 = class_3532.method_15362(leg + (float) Math.PI) * 0.85f * stride;
		this.rightArm.field_3654 = class_3532.method_15362(leg) * 0.85f * stride;
	}
}
