/*
 * Bakes every registered model layer except jade_golem and checks its part tree against the rig
 * rules: which limbs exist for each kind, that the head hangs under at most two neck segments,
 * that at least four tail segments nest in one chain, and that every texture coordinate stays
 * within the texture.
 */
package cz.dradavia.client.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.dradavia.TestHost;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_630;

import org.junit.jupiter.api.Test;

class DragonShapesTest {
	@Test
	void everyDragonLayerBakesThePartsOfItsKindWithinItsTexture() {
		TestHost.server();
		EntityModelLayerRegistry.providers().forEach((layer, shape) -> {
			String name = layer.id().method_12832();
			// The jade_golem layer is left out of all these checks.
			if (name.equals("jade_golem")) return;
			class_630 root = shape.createModelData().method_32109();
			Set<String> paths = new HashSet<>();
			collect(root, "", paths);
			Set<String> limbs = new HashSet<>(paths);
			// Dropping the body and every neck, head and tail path leaves only limbs: dragon_god
			// must have legs and arms, dragon_worm nothing, and any other layer the full winged
			// set.
			limbs.removeIf(p -> p.equals("/body") || p.matches("/body/(neck|head|tail).*"));
			assertEquals(switch (name) {
				case "dragon_god" -> Set.of("/body/left_leg", "/body/right_leg", "/body/left_arm", "/body/right_arm");
				case "dragon_worm" -> Set.of();
				default -> Set.of("/body/left_wing", "/body/left_wing/left_wing_tip", "/body/right_wing", "/body/right_wing/right_wing_tip",
					"/body/front_left_leg", "/body/front_right_leg", "/body/back_left_leg", "/body/back_right_leg");
			}, limbs, name);
			// The jaw's depth gives the neck count: /body/neck/head/jaw splits into 5 pieces,
			// minus 2 is 3, which must equal the paths under neck or head: neck, neck/head and
			// neck/head/jaw. Any extra part there fails.
			String jaw = paths.stream().filter(p -> p.matches("/body(/neck(/neck2)?)?/head/jaw")).findFirst().orElseThrow();
			assertEquals(jaw.split("/").length - 2, paths.stream().filter(p -> p.matches("/body/(neck|head).*")).count(), name);
			// Nested tail paths all start with /body/tail, so this counts every segment; the built
			// chain /body/tail/tail2/.../tailN requires them nested in order.
			long tails = paths.stream().filter(p -> p.startsWith("/body/tail")).count();
			String chain = "/body/tail";
			for (int n = 2; n <= tails; n++) chain += "/tail" + n;
			assertTrue(tails >= 4 && paths.contains(chain), name);
			class_4588.Recorder out = new class_4588.Recorder(class_1921.method_23578(class_2960.method_43902("dradavia", name)));
			root.render(new class_4587(), out, 0, 0);
			// A box whose texture offset runs past the texture size gives a u or v above 1 and
			// fails.
			assertTrue(out.vertices().stream().allMatch(v -> Math.max(v.u(), v.v()) <= 1), name);
		});
	}

	/**
	 * Depth first from the root's children, so the root itself gets no path.
	 */
	private static void collect(class_630 part, String path, Set<String> paths) {
		part.children().forEach((name, child) -> {
			paths.add(path + "/" + name);
			collect(child, path + "/" + name, paths);
		});
	}
}
