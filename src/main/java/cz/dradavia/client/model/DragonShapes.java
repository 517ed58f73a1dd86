/*
 * Box shapes for every dragon-like model layer of the mod. All fourteen public methods go through
 * build, which lays out one rig from a few numbers: the Kind decides which limbs exist, s scales
 * every box and pivot, necks (0 to 2) and tails set the chain lengths, span sets the wing length
 * and tex the texture size. Part names and nesting match what DradaviaDragonModel looks up. Model
 * y grows downward and the ground is at y 24, so leg length and body height decide the body pivot.
 */
package cz.dradavia.client.model;

import cz.dradavia.client.model.DradaviaDragonModel.Kind;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

@Environment(EnvType.CLIENT)
public final class DragonShapes {

	private DragonShapes() {}

	// Tameable variants: same size, different neck count, tail length and wing span.
	public static class_5607 forestDragon() { return build(Kind.WINGED, 1.0f, 2, 4, 20.0f, 128); }
	public static class_5607 fireDragon()   { return build(Kind.WINGED, 1.0f, 1, 5, 22.0f, 128); }
	public static class_5607 iceDragon()    { return build(Kind.WINGED, 1.0f, 2, 5, 18.0f, 128); }
	public static class_5607 stormDragon()  { return build(Kind.WINGED, 0.95f, 1, 4, 24.0f, 128); }

	// Winged bosses.
	public static class_5607 pyrogord()     { return build(Kind.WINGED, 1.3f, 2, 5, 24.0f, 256); }
	public static class_5607 glacidon()     { return build(Kind.WINGED, 1.3f, 2, 6, 22.0f, 256); }
	public static class_5607 toxitar()      { return build(Kind.WINGED, 1.25f, 1, 6, 20.0f, 256); }
	public static class_5607 tempestus()    { return build(Kind.WINGED, 1.2f, 2, 5, 28.0f, 256); }
	public static class_5607 earthDragon()  { return build(Kind.WINGED, 1.4f, 1, 5, 18.0f, 256); }
	public static class_5607 nekrovyr()     { return build(Kind.WINGED, 1.3f, 2, 6, 26.0f, 256); }

	// Apex entities and creatures.
	public static class_5607 namelessBeast() { return build(Kind.WINGED, 1.6f, 2, 7, 30.0f, 256); }
	public static class_5607 darvan()        { return build(Kind.WINGED, 0.8f, 1, 4, 18.0f, 128); }
	public static class_5607 dragonGod()     { return build(Kind.WINGLESS_BIPED, 1.2f, 1, 5, 0.0f, 256); }
	public static class_5607 dragonWorm()    { return build(Kind.WORM, 0.8f, 0, 8, 0.0f, 128); }

	/**
	 * Builds one rig. The front of the model is -z. Texture offsets are laid out for a 128 texture
	 * at s 1 and multiplied by tex / 128, so larger rigs with a 256 texture keep the same layout.
	 */
	private static class_5607 build(Kind kind, float s, int necks, int tails, float span, int tex) {
		class_5609 data = new class_5609();
		int k = tex / 128;

		// Legs attach 4 units below the body pivot and reach the ground; the worm's body lies on it.
		float legLen = kind == Kind.WINGLESS_BIPED ? 14.0f : 10.0f;
		float bodyY = 24.0f - (kind == Kind.WORM ? 5.0f : legLen + 4.0f) * s;
		class_5610 body = part(data.method_32111(), "body", 0, 0, k,
			-6 * s, -5 * s, -12 * s, 12 * s, 10 * s, 24 * s, 0.0f, bodyY, 0.0f);

		// Neck chain: "neck" on the body front, then "neck2" inside it. The head hangs from the
		// deepest segment, or from the body front when there is no neck.
		int n = Math.min(necks, 2);
		class_5610 headParent = body;
		for (int i = 0; i < n; i++) {
			headParent = part(headParent, i == 0 ? "neck" : "neck2", 0, 36, k,
				-3 * s, -3 * s, -10 * s, 6 * s, 6 * s, 10 * s,
				0.0f, (i == 0 ? -2 : 0) * s, (i == 0 ? -12 : -9) * s);
		}
		class_5610 head = part(headParent, "head", 72, 0, k,
			-4 * s, -4 * s, -10 * s, 8 * s, 6 * s, 10 * s,
			0.0f, (n == 0 ? -1 : 0) * s, (n == 0 ? -12 : -9) * s);
		part(head, "jaw", 72, 18, k, -3.5f * s, 0.0f, -9 * s, 7 * s, 2 * s, 9 * s, 0.0f, 2 * s, -1 * s);

		// Tail chain: "tail", "tail2", "tail3", ... each inside the one before, tapering to half width.
		class_5610 seg = body;
		for (int i = 0; i < tails; i++) {
			float w = 6 * s * (1.0f - 0.5f * i / tails);
			seg = part(seg, i == 0 ? "tail" : "tail" + (i + 1), 32, 36, k,
				-w / 2, -w / 2, 0.0f, w, w, 10 * s,
				0.0f, (i == 0 ? -1 : 0) * s, (i == 0 ? 12 : 9) * s);
		}

		// Limbs, once per side: +x is left, -x is right.
		for (int side = 1; side >= -1; side -= 2) {
			String name = side > 0 ? "left" : "right";
			if (kind == Kind.WINGED) {
				float tip = span * 0.9f;
				class_5610 wing = part(body, name + "_wing", 0, 56, k,
					mx(side, 0.0f, span * s), -1 * s, -2 * s, span * s, 2 * s, 14 * s,
					side * 6 * s, -4 * s, -6 * s);
				part(wing, name + "_wing_tip", 0, 74, k,
					mx(side, 0.0f, tip * s), -0.5f * s, -2 * s, tip * s, 1 * s, 12 * s,
					side * span * s, 0.0f, 0.0f);
				// Front legs at -z, back legs at +z.
				for (int end = -1; end <= 1; end += 2) {
					part(body, (end < 0 ? "front_" : "back_") + name + "_leg", 64, 36, k,
						-2 * s, 0.0f, -2 * s, 4 * s, legLen * s, 4 * s,
						side * 5 * s, 4 * s, end * 8 * s);
				}
			} else if (kind == Kind.WINGLESS_BIPED) {
				part(body, name + "_leg", 96, 36, k,
					-2.5f * s, 0.0f, -2.5f * s, 5 * s, legLen * s, 5 * s,
					side * 4 * s, 4 * s, 6 * s);
				part(body, name + "_arm", 80, 36, k,
					mx(side, 0.0f, 3 * s), -1 * s, -1.5f * s, 3 * s, 10 * s, 3 * s,
					side * 6 * s, -3 * s, -8 * s);
			}
		}

		return class_5607.method_32110(data, tex, tex);
	}

	/** Adds one single-box part under parent and returns it, with texture offsets scaled by k. */
	private static class_5610 part(class_5610 parent, String name, int u, int v, int k,
			float x, float y, float z, float sx, float sy, float sz, float px, float py, float pz) {
		return parent.method_32117(
			name,
			class_5606.method_32108().method_32101(u * k, v * k).method_32097(x, y, z, sx, sy, sz),
			class_5603.method_32090(px, py, pz)
		);
	}

	/** Box start on the x axis for the given side: as given on the left, mirrored on the right. */
	private static float mx(int side, float x, float sx) {
		return side > 0 ? x : -x - sx;
	}
}
