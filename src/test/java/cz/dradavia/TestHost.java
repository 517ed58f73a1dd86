package cz.dradavia;

import net.fabricmc.loader.agent.ModLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** Boots the mod once through the stand-in loader, as the game does, and builds stand-in worlds for the tests. */
public final class TestHost {
	private TestHost() {
	}

	/** A fresh stand-in server (overworld, Y -64 to 320) with the mod booted. */
	public static MinecraftServer server() {
		ModLoader.boot();
		return new MinecraftServer();
	}

	public static class_3218 world() {
		return server().method_30002();
	}

	public static class_3222 player(class_3218 world, double x, double y, double z) {
		class_3222 player = new class_3222(world, "Player");
		player.method_5808(x, y, z, 0.0f, 0.0f);
		world.method_8649(player);
		return player;
	}

	public static class_1799 hold(class_3222 player, class_1935 item, int count) {
		class_1799 stack = new class_1799(item, count);
		player.method_6122(class_1268.field_5808, stack);
		return stack;
	}

	public static <T extends class_1297> T spawn(class_3218 world, class_1299<T> type, double x, double y, double z) {
		T entity = type.method_5883(world);
		entity.method_5808(x, y, z, 0.0f, 0.0f);
		world.method_8649(entity);
		return entity;
	}

	public static void tick(MinecraftServer server, int ticks) {
		for (int i = 0; i < ticks; i++) server.tick();
	}
}
