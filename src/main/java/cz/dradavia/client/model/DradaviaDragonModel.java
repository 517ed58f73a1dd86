/*
 * Poses a dragon rig every frame with procedural rules keyed on part names, so one class serves
 * every DragonShapes layout. The constructor walks the part tree once, storing null for parts the
 * rig lacks and recording each found part's starting transform. method_2819 restores those
 * transforms and applies the head look, then branches to the worm, flight or ground routine. Each
 * of these routines only adds offsets through null-tolerant helpers. Flight is chosen by
 * isAirborne, which requires wings on the rig and, for Darvan and tameable dragons, checks the
 * entity's own flag.
 */
package cz.dradavia.client.model;

import cz.dradavia.entity.creature.DarvanEntity;
import cz.dradavia.entity.dragon.TameableDragonEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1308;
import net.minecraft.class_3532;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_630;

/**
 * Procedural animator for the dragon rigs, driven by part names: breathing,
 * wing-flap + tip fold, neck/head look + jaw, leg walk-swing, arm bias,
 * and tail sway.
 */
@Environment(EnvType.CLIENT)
public class DradaviaDragonModel<T extends class_1308> extends class_5597<T> {

	/**
	 * Each renderer chooses a Kind. WORM replaces all limb logic with an undulation,
	 * WINGLESS_BIPED changes the gait constants and leg pairing, and WINGED uses the quadruped
	 * defaults.
	 */
	@Environment(EnvType.CLIENT)
	public enum Kind { WINGED, WINGLESS_BIPED, WORM }

	private static final float DEG = (float) (Math.PI / 180.0);

	private final class_630 root;
	private final Kind kind;
	/**
	 * Holds the starting transform of every part found through track; root is not included. Every
	 * animation step adds to the current values, so this map is what stops offsets from piling up
	 * across frames.
	 */
	private final Map<class_630, class_5603> defaults = new HashMap<>();

	private final class_630 body, neck, neck2, head, jaw;
	private final class_630 leftWing, rightWing, leftWingTip, rightWingTip;
	private final class_630 frontLeftLeg, frontRightLeg, backLeftLeg, backRightLeg;
	private final class_630 leftArm, rightArm;
	/**
	 * Tail segments in order from the body outward. The index sets each segment's phase lag and,
	 * on the ground and in flight, its amplitude falloff.
	 */
	private final List<class_630> tail = new ArrayList<>();

	public DradaviaDragonModel(class_630 root, Kind kind) {
		this.root = root;
		this.kind = kind;
		// body is the only part fetched without a presence check; every other part goes through
		// opt.
		this.body = track(root.method_32086("body"));
		this.neck = opt(body, "neck");
		this.neck2 = opt(neck, "neck2");
		// The head hangs from the deepest neck segment present: neck2 if the rig has two,
		// otherwise neck, otherwise the body itself.
		class_630 headParent = neck2 != null ? neck2 : (neck != null ? neck : body);
		this.head = opt(headParent, "head");
		this.jaw = opt(head, "jaw");
		this.leftWing = opt(body, "left_wing");
		this.rightWing = opt(body, "right_wing");
		this.leftWingTip = opt(leftWing, "left_wing_tip");
		this.rightWingTip = opt(rightWing, "right_wing_tip");
		// Four-legged (front/back) naming first; otherwise fall back to left_leg /
		// right_leg.
		class_630 fl = opt(body, "front_left_leg"), fr = opt(body, "front_right_leg");
		class_630 bl = opt(body, "back_left_leg"), br = opt(body, "back_right_leg");
		// The fallback checks back_left_leg alone. A biped rig with left_leg and right_leg puts
		// them in the back slots and leaves the front slots null, which pitch then ignores.
		if (bl == null) { bl = opt(body, "left_leg"); br = opt(body, "right_leg"); }
		this.frontLeftLeg = fl;
		this.frontRightLeg = fr;
		this.backLeftLeg = bl;
		this.backRightLeg = br;
		this.leftArm = opt(body, "left_arm");
		this.rightArm = opt(body, "right_arm");

		// Tail chain: tail, tail2, tail3, ... each nested in the previous one.
		class_630 t = opt(body, "tail");
		// Numbering starts at 2 because the first segment is plain "tail". The loop stops at the
		// first missing name, so if tail2 is absent a tail3 is never reached.
		int n = 2;
		while (t != null) {
			tail.add(t);
			t = opt(t, "tail" + n);
			n++;
		}
	}

	private class_630 track(class_630 part) {
		defaults.put(part, part.method_32084());
		return part;
	}

	/** Child lookup tolerant of absence. */
	private class_630 opt(class_630 parent, String name) {
		// A null parent gives null, so a missing part also removes everything nested under it; for
		// example, no head means no jaw.
		if (parent != null && parent.method_41919(name)) return track(parent.method_32086(name));
		return null;
	}

	@Override
	public class_630 method_32008() { return root; }

	@Override
	public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress,
			float headYaw, float headPitch) {
		// Start every part from its default pose, then layer the motion on top.
		for (var e : defaults.entrySet()) e.getKey().method_32085(e.getValue());

		float hy = headYaw * DEG;
		float hp = headPitch * DEG;

		// Worms use their own undulating motion.
		if (kind == Kind.WORM) { animateWorm(limbAngle, limbDistance, animationProgress, hy, hp); return; }

		// Sets the gait intensity: limbDistance 0.5 gives 0.7, and values from about 0.93 upward
		// are capped at 1.3. Every gait term below is scaled by it, so at limbDistance 0 only the
		// idle motions remain.
		float stride = class_3532.method_15363(limbDistance * 1.4f, 0.0f, 1.3f);
		// The absolute value keeps the added jaw pitch between 0 and 0.22, so the jaw moves to one
		// side of its rest pose only, both on the ground and in flight.
		pitch(jaw, class_3532.method_15379(class_3532.method_15374(animationProgress * 0.08f)) * 0.22f);

		// Neck + head look, spread over whichever segments exist.
		float neckShare = neck2 != null ? 0.25f : 0.4f;
		yaw(neck, hy * neckShare);
		yaw(neck2, hy * neckShare);
		if (neck == null) { yaw(head, hy); pitch(head, hp); }
		else { yaw(head, hy * (1.0f - neckShare * (neck2 != null ? 2 : 1))); pitch(head, hp * 0.6f); }

		if (isAirborne(entity)) animateFlight(animationProgress);
		else animateGround(limbAngle, stride, animationProgress);
	}

	// ---------- ground ----------

	private void animateGround(float limbAngle, float stride, float t) {
		boolean biped = kind == Kind.WINGLESS_BIPED;
		// Biped legs cycle more slowly per unit of limbAngle, 0.55 against 0.7.
		float legPhase = limbAngle * (biped ? 0.55f : 0.7f);

		// Body bobs, rolls and rocks fore/aft with the gait.
		body.field_3656 -= class_3532.method_15379(class_3532.method_15374(legPhase)) * (biped ? 1.8f : 1.4f) * stride;
		roll(body, class_3532.method_15362(legPhase) * (biped ? 0.08f : 0.06f) * stride);
		pitch(body, class_3532.method_15374(legPhase * 2.0f) * 0.04f * stride);
		// Head bob on top of the look.
		pitch(neck, class_3532.method_15374(legPhase * 2.0f) * 0.07f * stride);
		yaw(neck, class_3532.method_15362(legPhase) * 0.07f * stride);

		// Quadruped diagonal gait, or biped alternating legs.
		float swing = (biped ? 1.05f : 1.15f) * stride;
		pitch(frontLeftLeg, class_3532.method_15362(legPhase) * swing);
		pitch(frontRightLeg, class_3532.method_15362(legPhase + (float) Math.PI) * swing);
		// Quadrupeds pair front-left with back-right (both at phase 0) and front-right with
		// back-left (both shifted by π), giving a diagonal gait. Bipeds give the back legs 0 and
		// π, so left and right alternate.
		pitch(backLeftLeg, class_3532.method_15362(legPhase + (biped ? 0.0f : (float) Math.PI)) * swing);
		pitch(backRightLeg, class_3532.method_15362(legPhase + (biped ? (float) Math.PI : 0.0f)) * swing);

		// Arms swing in opposite phase to each other, plus an idle breathe.
		pitch(leftArm, class_3532.method_15362(legPhase + (float) Math.PI) * 0.6f * stride + class_3532.method_15374(t * 0.05f) * 0.05f);
		pitch(rightArm, class_3532.method_15362(legPhase) * 0.6f * stride - class_3532.method_15374(t * 0.05f) * 0.05f);
		// Small mirrored roll on each arm.
		roll(leftArm, -0.08f);
		roll(rightArm, 0.08f);

		// Wings rest folded with a soft breathe sway and a faint twitch keyed to
		// the stride; tips stay folded.
		float breathe = class_3532.method_15374(t * 0.10f) * 0.06f;
		// The resting wing roll centres on -0.25, moving by up to 0.06 with breathing and up to
		// 0.05·stride with the gait. The right wing gets the negated value so both wings fold as
		// mirror images.
		float rest = -0.25f + breathe + class_3532.method_15374(legPhase * 2.0f) * 0.05f * stride;
		roll(leftWing, rest); roll(rightWing, -rest);
		yaw(leftWing, -0.35f); yaw(rightWing, 0.35f);
		roll(leftWingTip, 1.1f); roll(rightWingTip, -1.1f);

		// Tail sways against the gait.
		animateTail(t, 0.12f, 0.20f, class_3532.method_15362(legPhase) * 0.30f * stride);
	}

	// ---------- flight ----------

	private void animateFlight(float t) {
		// The flap and body bob share the 0.32 rate, so the body rises and falls in step with the
		// wings. The tips use the same rate delayed by 0.7, so they trail the main wing.
		float flap = class_3532.method_15374(t * 0.32f) * 0.65f;
		float tipFlap = class_3532.method_15374(t * 0.32f - 0.7f) * 0.45f;
		body.field_3656 += class_3532.method_15374(t * 0.32f) * 0.9f;

		roll(leftWing, flap); roll(rightWing, -flap);
		roll(leftWingTip, tipFlap); roll(rightWingTip, -tipFlap);

		// Legs tuck forward by 0.33 to 0.57, and the back legs tuck 0.15 further than the front
		// ones; the arms get no flight motion.
		float tuck = 0.45f + class_3532.method_15374(t * 0.16f) * 0.12f;
		pitch(frontLeftLeg, tuck); pitch(frontRightLeg, tuck);
		pitch(backLeftLeg, tuck + 0.15f); pitch(backRightLeg, tuck + 0.15f);

		animateTail(t, 0.16f, 0.24f, 0.0f);
	}

	// ---------- tail ----------

	private void animateTail(float t, float speed, float amp, float walkSway) {
		for (int i = 0; i < tail.size(); i++) {
			class_630 seg = tail.get(i);
			// Sway shrinks along the chain: segment 0 gets full strength, segment 2 gets 1/1.7 ≈
			// 0.59 and segment 4 gets 1/2.4 ≈ 0.42. walkSway is subtracted before the falloff, so
			// the gait counter-sway also weakens toward the tip.
			float falloff = 1.0f / (1.0f + i * 0.35f);
			seg.field_3675 += (class_3532.method_15362(t * speed - i * 0.7f) * amp - walkSway) * falloff;
			seg.field_3654 += class_3532.method_15374(t * speed * 0.7f - i * 0.5f) * 0.05f;
		}
	}

	// ---------- worm ----------

	private void animateWorm(float limbAngle, float limbDistance, float t, float hy, float hp) {
		// boost runs from 1 at rest up to 2.5, reached at a limbDistance of about 0.94; for
		// example, limbDistance 0.5 gives 1.8.
		float boost = 1.0f + class_3532.method_15363(limbDistance * 1.6f, 0.0f, 1.5f);
		float wave = t * 0.22f + limbAngle * 0.65f;

		// The worm path skips neck and neck2 and gives the head half the yaw and 0.4 of the pitch
		// directly.
		if (head != null) {
			head.field_3675 += hy * 0.5f + class_3532.method_15374(wave + 0.6f) * 0.14f * boost;
			head.field_3654 += hp * 0.4f;
		}
		pitch(jaw, class_3532.method_15379(class_3532.method_15374(t * 0.15f)) * 0.35f);

		// The body pivot itself is shifted, so the whole rig weaves with the wave instead of only
		// rotating.
		body.field_3657 += class_3532.method_15374(wave) * 1.2f * boost;
		body.field_3656 -= class_3532.method_15379(class_3532.method_15374(wave)) * 0.6f * boost;

		for (int i = 0; i < tail.size(); i++) {
			class_630 seg = tail.get(i);
			// Each segment lags by a further 0.90, counted from i + 1 so even the first segment
			// trails the body. Unlike animateTail, this applies no falloff by index.
			seg.field_3675 += class_3532.method_15374(wave - (i + 1) * 0.90f) * 0.22f * boost;
			seg.field_3654 += class_3532.method_15374(wave * 0.5f - i * 0.8f) * 0.04f * boost;
		}
	}

	// ---------- helpers ----------

	private static void pitch(class_630 p, float v) { if (p != null) p.field_3654 += v; }
	private static void yaw(class_630 p, float v) { if (p != null) p.field_3675 += v; }
	private static void roll(class_630 p, float v) { if (p != null) p.field_3674 += v; }

	/**
	 * Flight pose: only for rigs with wings. Darvan and tameable dragons are read
	 * by their {@code isFlying()} flag; otherwise the entity counts as airborne
	 * when it is off the ground and the space just below it is empty.
	 */
	private boolean isAirborne(T entity) {
		// A rig without a left wing never takes the flight pose, whatever the entity is doing.
		if (leftWing == null) return false;
		if (entity instanceof DarvanEntity darvan) return darvan.isFlying();
		// For tameable dragons the flag can only force flight; when it is false, the ground test
		// below still decides. For Darvan, the flag alone decides.
		if (entity instanceof TameableDragonEntity dragon && dragon.isFlying()) return true;
		return !entity.method_24828()
			&& entity.method_37908().method_8587(entity, entity.method_5829().method_989(0.0, -0.35, 0.0));
	}
}
