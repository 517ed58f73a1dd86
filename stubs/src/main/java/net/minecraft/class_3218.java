// Stand-in for Minecraft's ServerWorld: ticks its entities and block entities; players and tracking; the persistent state manager.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5281 {
	private final MinecraftServer server;
	private class_26 persistentStateManager;

	public class_3218(MinecraftServer server, class_5321<class_1937> key, int bottomY, int height, Map<String, class_2487> savedStates) {
		super(key, false, bottomY, height);
		this.server = server;
		this.persistentStateManager = new class_26(savedStates);
	}

	public MinecraftServer method_8503() {
		return server;
	}

	public class_26 method_17983() {
		return persistentStateManager;
	}

	/** Reads the saved states again, as after the world is reloaded. */
	public void reloadPersistentStates(Map<String, class_2487> savedStates) {
		persistentStateManager = new class_26(savedStates);
	}

	public int method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(new Particle(particle, x, y, z, count));
		return count;
	}

	public List<class_3222> method_18456() {
		return method_18766(p -> true);
	}

	public List<class_3222> method_18766(Predicate<? super class_3222> predicate) {
		List<class_3222> players = new ArrayList<>();
		for (class_1297 entity : entities) {
			if (entity instanceof class_3222 player && !player.method_31481() && predicate.test(player)) players.add(player);
		}
		return players;
	}

	/** Adding an entity makes every player start tracking it; adding a player makes it track everything here. */
	@Override
	public boolean method_8649(class_1297 entity) {
		if (!super.method_8649(entity)) return false;
		for (class_3222 player : method_18456()) {
			if (player != entity) entity.method_5837(player);
		}
		if (entity instanceof class_3222 player) {
			for (class_1297 other : new ArrayList<>(entities)) {
				if (other != entity) other.method_5837(player);
			}
		}
		return true;
	}

	/** One world tick: each entity's tick and its passengers' seats, removal of the removed (a removed player stops tracking the rest), block entity tickers, time. */
	public void method_18765() {
		for (class_1297 entity : new ArrayList<>(entities)) {
			if (!entity.method_31481()) {
				entity.method_5773();
				entity.updatePassengers();
			}
		}
		for (class_1297 entity : new ArrayList<>(entities)) {
			if (entity.method_31481()) {
				entities.remove(entity);
				for (class_3222 player : method_18456()) entity.method_5742(player);
				if (entity instanceof class_3222 player) {
					for (class_1297 other : entities) other.method_5742(player);
				}
			}
		}
		for (Map.Entry<class_2338, class_2680> block : new ArrayList<>(blockStates().entrySet())) {
			if (block.getValue().method_26204() instanceof class_2343 provider) {
				class_2586 blockEntity = method_8321(block.getKey());
				if (blockEntity != null) tickBlockEntity(provider, block.getValue(), blockEntity);
			}
		}
		time++;
	}

	@SuppressWarnings("unchecked")
	private <T extends class_2586> void tickBlockEntity(class_2343 provider, class_2680 state, T blockEntity) {
		class_5558<T> ticker = provider.method_31645(this, state, (class_2591<T>) blockEntity.method_11017());
		if (ticker != null) ticker.tick(this, blockEntity.method_11016(), state, blockEntity);
	}
}
