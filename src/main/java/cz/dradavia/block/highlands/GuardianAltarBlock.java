/*
 * The pyramid's guardian altar. Each altar names the guardian it summons and how close a player
 * must come to wake it. The block creates its GuardianAltarBlockEntity and hands
 * GuardianAltarBlockEntity.serverTick to the game as its server-side ticker.
 */
package cz.dradavia.block.highlands;

import cz.dradavia.registry.highlands.ModHighlandsBlocks;

import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

/**
 * Oltář strážce pyramidy.
 */
public class GuardianAltarBlock extends class_2237 implements class_2343 {

    /**
     * The guardian an altar summons. activationRange is the distance in blocks within which a
     * player wakes it, kept inside the range its awakening message reaches.
     */
    public enum Guardian {
        DRAGON_GOD(64.0),
        JADE_GOLEM(32.0);

        public final double activationRange;

        Guardian(double activationRange) {
            this.activationRange = activationRange;
        }
    }

    private final Guardian guardian;

    public GuardianAltarBlock(Guardian guardian, class_4970.class_2251 settings) {
        super(settings);
        this.guardian = guardian;
    }

    public Guardian getGuardian() {
        return guardian;
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new GuardianAltarBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Only the server ticks the altar, so the client never summons.
        return world.field_9236 ? null
                : method_31618(type, ModHighlandsBlocks.GUARDIAN_ALTAR_ENTITY, GuardianAltarBlockEntity::serverTick);
    }
}
