/*
 * Block entity for a pyramid altar that periodically checks for a nearby player and then summons
 * the guardian chosen by its GuardianAltarBlock. serverTick passes only when the guardian has not
 * been summoned, the world is a class_3218, a per-position tick offset lines up and a player is
 * within the guardian's activation range. It then dispatches to the dragon-god or jade-golem
 * summon method. Each summon reports whether an entity was actually spawned, and only then is the
 * flag set and written through method_11007.
 */
package cz.dradavia.block.highlands;

import cz.dradavia.Dradavia;
import cz.dradavia.entity.apex.DragonGodEntity;
import cz.dradavia.entity.apex.JadeGolemEntity;
import cz.dradavia.registry.apex.ApexEntities;
import cz.dradavia.registry.highlands.ModHighlandsBlocks;
import cz.dradavia.world.apex.DragonGodSpawnState;

import net.minecraft.class_1267;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;

/**
 * Oltář strážce pyramidy. Jakmile je hráč v dosahu aktivace, vyvolá strážce:
 *
 * <ul>
 *   <li>DRAGON_GOD: vyvolá {@link DragonGodEntity} nad oltářem; ve světě
 *       smí žít nejvýše jeden.</li>
 *   <li>JADE_GOLEM: vyvolá {@link JadeGolemEntity} nad oltářem; každý oltář
 *       vlastního, ne však v mírové obtížnosti.</li>
 * </ul>
 *
 * Příznak {@link #guardianSummoned} se ukládá do NBT, takže každý oltář vyvolá
 * strážce nejvýše jednou.
 */
public class GuardianAltarBlockEntity extends class_2586 {

    /** Jak moc často se kontroluje. 20 = 1s */
    private static final int CHECK_INTERVAL = 20;

    /** Paměť o tom, zda byl již spawnutý strážce. */
    private boolean guardianSummoned;

    public GuardianAltarBlockEntity(class_2338 pos, class_2680 state) {
        super(ModHighlandsBlocks.GUARDIAN_ALTAR_ENTITY, pos, state);
    }

    public boolean isGuardianSummoned() {
        return guardianSummoned;
    }

    // Aktivace
    public static void serverTick(class_1937 world, class_2338 pos, class_2680 state, GuardianAltarBlockEntity altar) {
        if (altar.guardianSummoned) return;
        if (!(world instanceof class_3218 serverWorld)) return;
        // Adding the position's method_10063 value gives each altar its own phase. With an offset
        // of 7, the check passes when method_8510 returns 13, 33, 53 and so on.
        if ((world.method_8510() + pos.method_10063()) % CHECK_INTERVAL != 0) return;
        if (!(state.method_26204() instanceof GuardianAltarBlock altarBlock)) return;

        GuardianAltarBlock.Guardian guardian = altarBlock.getGuardian();

        // Hráč musí být v dosahu aktivace
        if (!world.method_18458(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, guardian.activationRange)) return;

        // The switch covers both Guardian constants without a default, so a new constant will not
        // compile until it gets a case here.
        boolean summoned = switch (guardian) {
            case DRAGON_GOD -> summonDragonGod(serverWorld, pos);
            case JADE_GOLEM -> summonJadeGolem(serverWorld, pos);
        };

        // A failed summon leaves the flag false, so the altar retries on later check ticks, for
        // example once the dragon god is no longer reported alive or the difficulty is no longer
        // field_5801.
        if (summoned) {
            altar.guardianSummoned = true;
            altar.method_5431();
        }
    }

    // Vyvolání příslušných entit
    private static boolean summonDragonGod(class_3218 world, class_2338 pos) {
        DragonGodSpawnState spawnState = DragonGodSpawnState.get(world);
        // DragonGodSpawnState is shared across the whole world, so while it reports a living god
        // every altar's attempt returns false. The markAlive call below is what sets that state.
        if (spawnState.isAlive()) return false;

        DragonGodEntity god = ApexEntities.DRAGON_GOD.method_5883(world);
        if (god == null) return false;

        god.method_5808(pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5, 0f, 0f);
        god.method_5971();
        world.method_8649(god);
        spawnState.markAlive();
        effects(world, pos);

        // Zpráva hráčům v okolí
        for (class_3222 player : world.method_18766(p -> p.method_5707(pos.method_46558()) < 16384)) {
            player.method_7353(class_2561.method_43471("dradavia.dragon_pyramid.dragon_god_awakens"), false);
        }

        Dradavia.LOGGER.info("Draci Buh se probudil na vrcholku Draci pyramidy na {}", pos);
        return true;
    }

    private static boolean summonJadeGolem(class_3218 world, class_2338 pos) {
        // On field_5801 difficulty no golem is spawned and false is returned, which leaves the
        // altar armed.
        if (world.method_8407() == class_1267.field_5801) return false;

        JadeGolemEntity golem = ApexEntities.JADE_GOLEM.method_5883(world);
        if (golem == null) return false;

        golem.method_5808(pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5, 180f, 0f);
        // Unlike the dragon god, the golem also gets method_5943 with the local difficulty and
        // field_16474 before it is added to the world.
        golem.method_5943(world, world.method_8404(pos), class_3730.field_16474, null, null);
        golem.method_5971();
        world.method_8649(golem);
        effects(world, pos);

        // Zpráva hráčům v užším okolí
        for (class_3222 player : world.method_18766(p -> p.method_5707(pos.method_46558()) < 2304)) {
            player.method_7353(class_2561.method_43471("dradavia.dragon_pyramid.jade_golem_awakens"), true);
        }
        return true;
    }

    private static void effects(class_3218 world, class_2338 pos) {
        // Both summons use these effects: one field_11221 particle just above the altar, 60
        // field_22246 particles spread around it, and a sound at volume 4 and pitch 0.6.
        world.method_14199(class_2398.field_11221,
                pos.method_10263() + 0.5, pos.method_10264() + 1.5, pos.method_10260() + 0.5, 1, 0, 0, 0, 0);
        world.method_14199(class_2398.field_22246,
                pos.method_10263() + 0.5, pos.method_10264() + 1.2, pos.method_10260() + 0.5, 60, 1.5, 1.0, 1.5, 0.05);
        world.method_8396(null, pos, class_3417.field_14671, class_3419.field_15251, 4.0f, 0.6f);
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        this.guardianSummoned = nbt.method_10577("GuardianSummoned");
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        nbt.method_10556("GuardianSummoned", guardianSummoned);
    }
}
