/*
 * A hostile creature that any player can mount by using it while not sneaking, then steer on the
 * ground or in the air. Interaction seats the player and clears the target and path. While a
 * player rides, method_6091 hands movement each tick to DragonMountHelper.travelRideAndFly,
 * passing the synced FLYING flag and a boost that lasts while ascendTicks counts down. The jump
 * callbacks fill ascendTicks, and method_5773 drops flying state once nobody rides. The creature
 * takes no fall damage and rejects one tagged damage type.
 */
package cz.dradavia.entity.creature;

import cz.dradavia.entity.DragonMountHelper;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1316;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_8103;

import org.jetbrains.annotations.Nullable;

public class DarvanEntity extends class_1588 implements class_1316 {
    /**
     * Synced flag that gets its false default in method_5693. It is passed into the ride helper
     * each ridden tick and overwritten with the helper's answer.
     */
    private static final class_2940<Boolean> FLYING =
            class_2945.method_12791(DarvanEntity.class, class_2943.field_13323);

    /**
     * Remaining ticks of ascent boost. Only the jump callbacks raise it, always keeping the larger
     * of the old and new values, so a weak jump never cuts short a stronger boost already running.
     * Each ridden travel tick counts it down by one.
     */
    private int ascendTicks;

    public DarvanEntity(class_1299<? extends DarvanEntity> entityType, class_1937 world) {
        super(entityType, world);
        method_49477(1.2F);
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 24.0)
                .method_26868(class_5134.field_23719, 0.28)
                .method_26868(class_5134.field_23720, 0.75)
                .method_26868(class_5134.field_23721, 5.0)
                .method_26868(class_5134.field_23724, 3.0)
                .method_26868(class_5134.field_23717, 20.0);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // FLYING needs its default registered here, next to the parent's values, before isFlying
        // or setFlying can use it.
        field_6011.method_12784(FLYING, false);
    }

    public boolean isFlying() {
        return field_6011.method_12789(FLYING);
    }

    private void setFlying(boolean flying) {
        field_6011.method_12778(FLYING, flying);
    }

    @Override
    protected void method_5959() {
        // Lower priority numbers are tried first. Here the goal built with speed 1.1 comes before
        // the one built with 1.0.
        field_6201.method_6277(1, new class_1366(this, 1.1, false));
        field_6201.method_6277(2, new class_1394(this, 1.0));
        field_6201.method_6277(3, new class_1376(this));
        field_6185.method_6277(1, new class_1399(this));
        field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public boolean method_18395(class_1309 target) {
        // never target its own rider
        return !method_5626(target) && super.method_18395(target);
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        // Only a non-sneaking player can mount, and only while nobody rides yet. Sneaking or an
        // occupied seat falls through to the parent interaction.
        if (!player.method_21823() && !method_5782()) {
            // The mount is changed on the server only. Both sides build their result from the same
            // client flag.
            if (!method_37908().field_9236) {
                // Target and path are cleared before seating, so the creature stops chasing, even
                // if it was chasing the player now climbing on.
                method_5980(null);
                field_6189.method_6340();
                player.method_5804(this);
            }
            return class_1269.method_29236(method_37908().field_9236);
        }
        return super.method_5992(player, hand);
    }

    @Nullable
    @Override
    public class_1309 method_5642() {
        class_1297 passenger = method_31483();
        // Only a player passenger steers. Any other passenger leaves it without a controller, so
        // method_6091 uses ordinary movement.
        return passenger instanceof class_1657 player ? player : null;
    }

    @Override
    public double method_5621() {
        return 1.65;
    }

    @Override
    public boolean method_6153() {
        // Jump charge is accepted only while something rides.
        return method_5782();
    }

    @Override
    public void method_6154(int strength) {
        // A strength of zero is ignored here, while method_6155 feeds every height through.
        if (strength > 0) {
            ascendTicks = Math.max(ascendTicks, DragonMountHelper.computeAscendTicks(strength));
        }
    }

    @Override
    public void method_6155(int height) {
        ascendTicks = Math.max(ascendTicks, DragonMountHelper.computeAscendTicks(height));
    }

    @Override
    public void method_6156() {
        ascendTicks = 0;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Once the rider is gone, leftover flight is cleared here: both the FLYING flag and the
        // state set through method_5875. The boost is cleared too, so the creature does not keep
        // hovering.
        if (!method_5782() && (isFlying() || method_5740())) {
            setFlying(false);
            method_5875(false);
            ascendTicks = 0;
        }
    }

    @Override
    public void method_6091(class_243 movementInput) {
        if (method_5805()) {
            class_1309 controller = method_5642();
            if (method_5782() && controller instanceof class_1657 player) {
                // The boost flag is read before the decrement. With ascendTicks at 3, three ticks
                // are boosted (at 3, 2 and 1) and the fourth is not.
                boolean boostAscend = ascendTicks > 0;
                if (boostAscend) {
                    ascendTicks--;
                }
                // The helper moves the creature and returns the next flying state, which is
                // mirrored into both FLYING and method_5875. The early return skips the parent's
                // travel for this tick.
                boolean nextFlying = DragonMountHelper.travelRideAndFly(this, player, isFlying(), boostAscend);
                setFlying(nextFlying);
                method_5875(nextFlying);
                method_36974();
                return;
            }

            // Without a player controller, movement always runs grounded and any stored boost is
            // dropped.
            ascendTicks = 0;
            setFlying(false);
            method_5875(false);
            super.method_6091(movementInput);
        }
    }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        return false;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Damage whose source carries the class_8103.field_42250 tag is refused outright.
        if (source.method_48789(class_8103.field_42250)) {
            return false;
        }
        return super.method_5643(source, amount);
    }

    @Override
    public boolean method_5979(class_1936 world, class_3730 spawnReason) {
        // Spawning is allowed whatever the world or spawn reason.
        return true;
    }
}
