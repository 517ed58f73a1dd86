/*
 * Moves a ridden mount one tick at a time from its rider's input, on the ground or in the air.
 * travelRideAndFly first copies the rider's view into the mount. It then decides whether the mount
 * flies, applies a damped velocity through method_5784, and returns the flag the caller passes
 * back as wasFlying next tick.
 */
package cz.dradavia.entity;

import net.minecraft.class_1308;
import net.minecraft.class_1313;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_5134;

/**
 * Společné pomocné funkce pro jízdu na dracích (ovládání pohybu a letu jezdcem).
 */
public final class DragonMountHelper {
    private DragonMountHelper() {}

    /**
     * Počet ticků zvedání draka ze země při vzletu.
     * Větší {@code jumpHeight} → delší vzlet, minimálně 12 ticků.
     */
    public static int computeAscendTicks(int jumpHeight) {
        // This uses integer division: jumpHeight 20 gives 15 and 40 gives 20, while anything below
        // 12, negatives included, gives the minimum of 12.
        return Math.max(12, 10 + jumpHeight / 4);
    }

    /**
     * Pohyb mountu ovládaného jezdcem, po zemi i ve vzduchu.
     *
     * @param mount entita, na které jezdec sedí
     * @param rider hráč-jezdec
     * @param wasFlying zda mount v minulém ticku letěl
     * @param ascending zda hráč drží stoupání
     * @return {@code true} pokud je mount po tomto ticku v letu
     */
    public static boolean travelRideAndFly(class_1308 mount, class_1657 rider,
                                           boolean wasFlying, boolean ascending) {
        // Orientace
        mount.method_36456(rider.method_36454());
        mount.field_5982 = mount.method_36454();
        mount.method_36457(rider.method_36455() * 0.5f);
        mount.field_6004 = mount.method_36455();
        mount.field_6283 = mount.method_36454();
        mount.field_6241 = mount.field_6283;

        float forward = rider.field_6250;
        float strafe = rider.field_6212 * 0.6f;
        float riderPitch = rider.method_36455();
        boolean onGround = mount.method_24828();
        // Blízko země = do 0.35 bloku pod mountem je kolize
        boolean nearGround = onGround
                || !mount.method_37908().method_8587(mount, mount.method_5829().method_989(0.0, -0.35, 0.0));
        // In this code negative pitch means looking up. Moving forward while looking more than 25
        // degrees up takes off, and more than 20 degrees down dives.
        boolean wantsTakeoff = ascending || forward > 0.05f && riderPitch < -25f;
        boolean wantsDive = rider.method_5715() || forward > 0.05f && riderPitch > 20f;

        boolean flying;
        // Takeoff always wins. Near the ground the mount lands if it wasn't flying, is diving, or
        // is pitched 10 degrees or more. Otherwise any time off the ground means flight, so
        // walking off a ledge also starts flying.
        if (wantsTakeoff) {
            flying = true;
        } else if (nearGround && (!wasFlying || wantsDive || riderPitch >= 10f)) {
            // Přistání
            flying = false;
        } else {
            flying = !onGround || wasFlying;
        }

        float yRad = mount.method_36454() * 0.017453292f;
        double sinY = class_3532.method_15374(yRad);
        double cosY = class_3532.method_15362(yRad);

        if (flying) {
            double speed = mount.method_26825(class_5134.field_23720);
            double vertical = 0.0;
            if (ascending) {
                vertical += 0.85;
            }
            // Shift = klesání
            if (rider.method_5715()) {
                vertical -= 0.85;
            }
            // Let ve směru pohledu jezdce
            if (!ascending && forward > 0.05f && Math.abs(riderPitch) > 12f) {
                float pitchRad = riderPitch * 0.017453292f;
                vertical += -class_3532.method_15374(pitchRad) * forward * 0.85;
            }

            double mx = (-sinY * forward + cosY * strafe) * speed;
            double mz = (cosY * forward + sinY * strafe) * speed;
            double my = vertical * 0.65 * speed;

            // Tlumení rychlosti ve vzduchu
            class_243 velocity = mount.method_18798().method_1031(mx, my, mz).method_18805(0.55, 0.65, 0.55);
            mount.method_18799(velocity);
            mount.method_5784(class_1313.field_6308, mount.method_18798());

            // Dosednutí na zem bez stoupání ukončí let
            if (mount.method_24828() && vertical <= 0.0) {
                flying = false;
            }
        } else {
            double boost = Math.max(0.28, mount.method_26825(class_5134.field_23719) * 1.45);
            if (forward < 0f) {
                forward *= 0.55f;
            }
            double fmx = (-sinY * forward + cosY * strafe) * boost;
            double fmz = (cosY * forward + sinY * strafe) * boost;
            // Off the ground the fall speeds up by 0.08 per tick until it reaches -0.6.
            double fmy = onGround ? -0.08 : Math.max(mount.method_18798().field_1351 - 0.08, -0.6);
            class_243 velocity = mount.method_18798();
            // Keeping 45% of the old speed settles at about 1.82 times the input, for example
            // about 0.51 per tick with a boost of 0.28 at full forward.
            mount.method_18799(new class_243(velocity.field_1352 * 0.45 + fmx, fmy, velocity.field_1350 * 0.45 + fmz));
            mount.method_5784(class_1313.field_6308, mount.method_18798());
        }

        mount.method_29242(false);
        mount.field_6017 = 0.0f;
        return flying;
    }
}
