// Stand-in for Minecraft's World: block states in a map (air where unset), block entities, entities, time and difficulty;
// sounds, particles, explosions and entity statuses are recorded in lists.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.jetbrains.annotations.Nullable;

public abstract class class_1937 implements class_1936, class_1924, class_5539 {
	public static final class_5321<class_1937> field_25179 = key("overworld");
	public static final class_5321<class_1937> field_25180 = key("the_nether");

	public record Sound(class_3414 sound, class_3419 category, double x, double y, double z, float volume, float pitch) {
	}

	public record Particle(class_2394 particle, double x, double y, double z, int count) {
	}

	public record Explosion(@Nullable class_1297 entity, double x, double y, double z, float power, boolean createFire, class_7867 sourceType) {
	}

	public record Status(class_1297 entity, byte status) {
	}

	public final boolean field_9236;
	public final class_5819 field_9229 = new class_5819();
	private final class_5321<class_1937> key;
	private final int bottomY;
	private final int height;
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
	protected final List<class_1297> entities = new ArrayList<>();
	private final class_8109 damageSources = new class_8109();
	protected long time;
	private class_1267 difficulty = class_1267.field_5802;
	public final List<Sound> sounds = new ArrayList<>();
	public final List<Particle> particles = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();
	public final List<Status> statuses = new ArrayList<>();

	protected class_1937(class_5321<class_1937> key, boolean client, int bottomY, int height) {
		this.key = key;
		this.field_9236 = client;
		this.bottomY = bottomY;
		this.height = height;
	}

	private static class_5321<class_1937> key(String name) {
		return class_5321.method_29179(class_5321.method_29180(class_2960.method_43902("minecraft", "dimension")), class_2960.method_43902("minecraft", name));
	}

	public class_5321<class_1937> method_27983() {
		return key;
	}

	public boolean method_8608() {
		return field_9236;
	}

	@Override
	public int method_31607() {
		return bottomY;
	}

	@Override
	public int method_31605() {
		return height;
	}

	public int method_31600() {
		return bottomY + height;
	}

	public long method_8510() {
		return time;
	}

	public class_1267 method_8407() {
		return difficulty;
	}

	public void setDifficulty(class_1267 difficulty) {
		this.difficulty = difficulty;
	}

	/**
	 * The position is ignored here; the game also weighs the chunk's inhabited time and the moon
	 * size.
	 */
	public class_1266 method_8404(class_2338 pos) {
		return new class_1266(difficulty, time);
	}

	public class_8109 method_48963() {
		return damageSources;
	}

	/* ---- blocks ---- */

	@Override
	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	/**
	 * Flags are ignored and no neighbours are updated; this always returns true, whereas the game
	 * returns false outside the height range or when the state is unchanged.
	 */
	@Override
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		class_2338 at = pos.method_10062();
		class_2680 old = method_8320(at);
		if (state.method_26215()) blocks.remove(at);
		else blocks.put(at, state);
		if (old.method_26204() != state.method_26204()) {
			blockEntities.remove(at);
			if (state.method_26204() instanceof class_2343 provider) {
				class_2586 blockEntity = provider.method_10123(at, state);
				if (blockEntity != null) {
					blockEntities.put(at, blockEntity);
				}
			}
		}
		return true;
	}

	/**
	 * This always places air and ignores move; the game places the block of the fluid there, so
	 * water stays.
	 */
	public boolean method_8650(class_2338 pos, boolean move) {
		return method_8652(pos, class_2246.field_10124.method_9564(), 3);
	}

	@Override
	@Nullable
	public class_2586 method_8321(class_2338 pos) {
		return blockEntities.get(pos);
	}

	public Map<class_2338, class_2680> blockStates() {
		return blocks;
	}

	/**
	 * This scans upward for any non-air block, so glass covers the sky here; the game compares sky
	 * light instead.
	 */
	@Override
	public boolean method_8311(class_2338 pos) {
		for (int y = pos.method_10264() + 1; y < method_31600(); y++) {
			if (!method_8320(new class_2338(pos.method_10263(), y, pos.method_10260())).method_26215()) return false;
		}
		return true;
	}

	/** Whether no block occupies the box; entities are not counted. */
	public boolean method_8587(@Nullable class_1297 entity, class_238 box) {
		for (int x = class_3532.method_15357(box.field_1323); x <= class_3532.method_15357(box.field_1320 - 1.0E-7); x++) {
			for (int y = class_3532.method_15357(box.field_1322); y <= class_3532.method_15357(box.field_1325 - 1.0E-7); y++) {
				for (int z = class_3532.method_15357(box.field_1321); z <= class_3532.method_15357(box.field_1324 - 1.0E-7); z++) {
					if (!method_8320(new class_2338(x, y, z)).method_26215()) return false;
				}
			}
		}
		return true;
	}

	/* ---- entities ---- */

	public boolean method_8649(class_1297 entity) {
		if (entity.method_31481() || entities.contains(entity)) return false;
		entities.add(entity);
		return true;
	}

	public List<class_1297> entities() {
		return entities;
	}

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (class_1297 entity : entities) {
			if (type.isInstance(entity) && !entity.method_31481() && entity.method_5829().method_994(box) && predicate.test(type.cast(entity))) {
				found.add(type.cast(entity));
			}
		}
		return found;
	}

	/**
	 * A negative range is squared like any other here; the game treats it as unlimited and skips
	 * spectators.
	 */
	public boolean method_18458(double x, double y, double z, double range) {
		for (class_1297 entity : entities) {
			if (entity instanceof class_1657 player && !player.method_31481()
				&& player.method_5707(new class_243(x, y, z)) < range * range) return true;
		}
		return false;
	}

	/* ---- what the game would show ---- */

	public void method_8396(@Nullable class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		method_43128(except, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
	}

	public void method_43128(@Nullable class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		sounds.add(new Sound(sound, category, x, y, z, volume, pitch));
	}

	public void method_8537(@Nullable class_1297 entity, double x, double y, double z, float power, boolean createFire, class_7867 sourceType) {
		explosions.add(new Explosion(entity, x, y, z, power, createFire, sourceType));
	}

	public void method_8421(class_1297 entity, byte status) {
		statuses.add(new Status(entity, status));
	}

	public enum class_7867 {
		field_40888
	}
}
