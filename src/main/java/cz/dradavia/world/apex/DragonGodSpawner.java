/*
 * Rolls, at the end of every tick of the field_25179 world, whether the dragon god should appear
 * next to a player standing near the top of the world. A per-player cooldown spaces the rolls 100
 * ticks apart. DragonGodSpawnState gates everything: while its flag is set, the world tick returns
 * before touching any cooldown. spawnNear sets the flag, and the AFTER_DEATH listener clears it
 * when any DragonGodEntity dies. register() attaches both listeners.
 */
package cz.dradavia.world.apex;

import cz.dradavia.Dradavia;
import cz.dradavia.entity.apex.DragonGodEntity;
import cz.dradavia.registry.apex.ApexEntities;

import java.util.Map;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Drží podmínky pro spawn Apex dračí bohyně (jen v Overworldu):
 *
 * <ol>
 *   <li>Hráč musí být nejvýš {@link #HEIGHT_MARGIN} bloků pod nejvyšším
 *       stavitelným blokem světa.</li>
 *   <li>Ve {@link DragonGodSpawnState} nesmí být flag {@code alive = true}
 *       — tj. v tuto chvíli nesmí bohyně existovat (singleton).</li>
 *   <li>Každého hráče kontroluje 1× za 5 s. Při chance <strong>1 / 60</strong>
 *       (v průměru cca 5 minut ve výšce) spawne DragonGodEntity
 *       8 bloků od hráče na ose X i Z.</li>
 * </ol>
 *
 * <p>Smrt bohyně — viz {@link DragonGodSpawnState#markDead}
 * (volá se přes {@code ServerLivingEntityEvents.AFTER_DEATH}).</p>
 */
public final class DragonGodSpawner {

    private static final int CHECK_INTERVAL_TICKS = 100;   // 5 s
    private static final int SPAWN_CHANCE_DENOMINATOR = 60; // 1/60 = ~5 min v 5s slotech
    /** Hráč musí být do 6 bloků pod nejvyšším stavitelným blokem světa. */
    private static final int HEIGHT_MARGIN = 6;

    /**
     * Ticks left until each player is tested again; a player with no entry is tested on their
     * first tick. A player object that has left the server drops out of the map.
     */
    private static final Map<class_3222, Integer> cooldowns = new WeakHashMap<>();

    private DragonGodSpawner() {}

    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(DragonGodSpawner::onWorldTick);
        // This listener sees deaths in every world; markDead ignores any world that is not a
        // class_3218.
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            if (entity instanceof DragonGodEntity) {
                DragonGodSpawnState.markDead(entity.method_37908());
            }
        });
    }

    private static void onWorldTick(class_3218 world) {
        // Only the world whose key is field_25179 runs the checks; every other world returns at
        // once.
        if (world.method_27983() != class_1937.field_25179) return;

        DragonGodSpawnState state = DragonGodSpawnState.get(world);
        if (state.isAlive()) return;

        // Nejvyšší stavitelný blok světa.
        int buildLimit = world.method_31600() - 1;

        for (class_3222 player : world.method_18456()) {
            // For a new player, merge stores -1 without calling the lambda, which is not above
            // zero, so that player is tested immediately. An existing value drops by one per tick
            // but never below 0. After the reset to 100 it counts 99 down to 0 and is tested again
            // on the tick it reaches 0.
            int cooldown = cooldowns.merge(player, -1, (oldVal, dec) -> Math.max(oldVal + dec, 0));
            if (cooldown > 0) continue;
            // The cooldown is reset before the height and chance tests, so a player who fails
            // either one still waits the full 100 ticks.
            cooldowns.put(player, CHECK_INTERVAL_TICKS);

            // For example, if method_31600 returns 320, buildLimit is 319, and any player whose
            // method_31478 is below 313 is skipped.
            if (player.method_31478() < buildLimit - HEIGHT_MARGIN) continue;
            // Passes only when the random draw from 0 to 59 is 0, a 1 in 60 chance per test, which
            // averages about 300 seconds at 100-tick spacing.
            if (player.method_6051().method_43048(SPAWN_CHANCE_DENOMINATOR) != 0) continue;

            spawnNear(world, player);
            // Velmi první vyhovující hráč — zbytek už v tomto tiku nechci
            return;
        }
    }

    /**
     * Places the entity 8 blocks along +X and +Z from the player's block position, at the player's
     * block Y, with yaw and pitch of 0. If method_5883 yields null, the method returns before the
     * flag is set, so later rolls can try again. Otherwise the player gets the
     * "dradavia.dragon_god.found" message and a log line is written.
     */
    private static void spawnNear(class_3218 world, class_3222 player) {
        DragonGodEntity dragonGod = ApexEntities.DRAGON_GOD.method_5883(world);
        if (dragonGod == null) return;
        class_2338 pos = player.method_24515();
        dragonGod.method_5808(
                pos.method_10263() + 8.0, pos.method_10264(), pos.method_10260() + 8.0,
                0.0f, 0.0f);
        world.method_8649(dragonGod);
        // The flag is set right after the entity is added, so every later tick returns early until
        // the death listener clears it again.
        DragonGodSpawnState.get(world).markAlive();

        player.method_7353(
                class_2561.method_43471("dradavia.dragon_god.found"),
                false);
        Dradavia.LOGGER.info("Drací Buh se probudil poblíz hráče {} na výškovém limitu světa",
                player.method_5477().getString());
    }
}
