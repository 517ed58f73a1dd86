/*
 * Test helpers that build an entity's renderer from the Fabric registry, draw one frame into a
 * recording buffer and read back what was drawn: the one texture, a posed model part or the ratio
 * of drawn size to model size. Each renderer call boots a fresh server first, and each spawn uses
 * a new world.
 */
package cz.dradavia.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import cz.dradavia.TestHost;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_630;
import net.minecraft.class_897;
import net.minecraft.class_898;
import net.minecraft.class_927;

/** Renders entities through their registered renderers, as the game does each frame. */
public final class Draw {
	private Draw() {
	}

	public static <T extends class_1297> T spawn(class_1299<T> type) {
		// Every call makes a new world, so spawned entities never share one.
		return TestHost.spawn(TestHost.world(), type, 0.0, 80.0, 0.0);
	}

	@SuppressWarnings("unchecked")
	public static <T extends class_1297, R> R renderer(class_1299<T> type) {
		// Boots first so the registry holds the factories before get is called.
		TestHost.server();
		return (R) EntityRendererRegistry.get(type).create(class_5617.class_5618.fromRegistry(new class_898()));
	}

	public static <T extends class_1297> class_4597.Recorder draw(class_897<T> renderer, T entity) {
		class_4597.Recorder out = new class_4597.Recorder();
		// A fresh pose stack each time, so the draw starts from no transform.
		renderer.method_3936(entity, 0.0f, 0.0f, new class_4587(), out, 15728880);
		return out;
	}

	/** The one texture drawn, whose file must exist. */
	public static String texture(class_4597.Recorder out) {
		// One buffer with vertices in it; the texture is that buffer key's id, and its path under
		// /assets/dradavia/ must be found on the classpath.
		assertEquals(1, out.buffers().size());
		assertFalse(out.vertices().isEmpty());
		class_2960 id = out.buffers().keySet().iterator().next().texture();
		assertNotNull(Draw.class.getResource("/assets/dradavia/" + id.method_12832()), id.toString());
		return id.toString();
	}

	/** Draws a frame and gives back the posed part at the path. */
	public static <T extends class_1308> class_630 part(class_927<T, ?> renderer, T entity, String... path) {
		// Drawing first poses the parts for this entity; the path then walks child names down from
		// the root.
		draw(renderer, entity);
		class_630 part = renderer.model().method_32008();
		for (String name : path) part = part.method_32086(name);
		return part;
	}

	/** Drawn size over the posed model's own size, per axis. */
	public static <T extends class_1308> float[] scale(T entity) {
		class_927<T, ?> renderer = renderer(entity.method_5864());
		List<class_4588.Vertex> drawn = draw(renderer, entity).vertices();
		// The model, still posed by the draw, is rendered again without the renderer's transforms,
		// and the per-axis ratio of the summed coordinates gives the scale: if every drawn vertex
		// is twice as far out as its raw one, each axis gives 2.
		class_4588.Recorder raw = new class_4588.Recorder(class_1921.method_23578(renderer.method_3931(entity)));
		renderer.model().render(new class_4587(), raw, 0, 0);
		float[] scale = new float[3];
		for (int axis = 0; axis < 3; axis++) scale[axis] = (float) (sum(drawn, axis) / sum(raw.vertices(), axis));
		return scale;
	}

	private static double sum(List<class_4588.Vertex> vertices, int axis) {
		// Absolute values, so parts on either side of the origin add up instead of cancelling.
		return vertices.stream().mapToDouble(v -> Math.abs(axis == 0 ? v.x() : axis == 1 ? v.y() : v.z())).sum();
	}
}
