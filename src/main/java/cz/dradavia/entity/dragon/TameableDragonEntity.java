/*
 * A tameable, saddleable dragon that players ride through the same ride-and-fly helper as the wild
 * mount. Three synced values hold its variant index, saddle state and flight state. Variant and
 * saddle are saved to and loaded from NBT, while flight is recomputed on every ridden tick.
 * Interaction runs in stages: an untamed dragon eats taming food for a one-in-four tame roll, a
 * tamed one takes a saddle, and otherwise a non-sneaking player is seated on the server. Breeding
 * copies one parent's variant, and a flap counter runs while airborne.
 */
package cz.dradavia.entity.dragon;

import cz.dradavia.entity.DragonMountHelper;
import cz.dradavia.registry.ModEntities;
import cz.dradavia.registry.ModItems;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1316;
import net.minecraft.class_1321;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1386;
import net.minecraft.class_1395;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5146;

import org.jetbrains.annotations.Nullable;

public class TameableDragonEntity extends class_1321 implements class_5146, class_1316 {
    private static final class_2940<Integer> VARIANT =
            class_2945.method_12791(TameableDragonEntity.class, class_2943.field_13327);
    private static final class_2940<Boolean> SADDLED =
            class_2945.method_12791(TameableDragonEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> FLYING =
            class_2945.method_12791(TameableDragonEntity.class, class_2943.field_13323);

    /**
     * Ascent boost in ticks. The jump callbacks set it to the larger of the old and new values,
     * and each ridden travel tick counts it down by one.
     */
    private int ascendTicks;
    /**
     * Rises by one per tick while flying or off the ground, and decays by a factor of 0.9
     * otherwise. prevFlapProgress holds the previous tick's value, so two successive values are
     * always available.
     */
    public float flapProgress;
    public float prevFlapProgress;

    public TameableDragonEntity(class_1299<? extends TameableDragonEntity> entityType, class_1937 world) {
        super(entityType, world);
        method_5875(true);
        method_49477(1.2F);
    }

    public static class_5132.class_5133 createDragonAttributes() {
        return class_1321.method_26828()
                .method_26868(class_5134.field_23716, 60.0)
                .method_26868(class_5134.field_23719, 0.30)
                .method_26868(class_5134.field_23720, 0.9)
                .method_26868(class_5134.field_23721, 8.0)
                .method_26868(class_5134.field_23724, 4.0)
                .method_26868(class_5134.field_23717, 32.0);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // Index 0 maps to FOREST, so a new dragon starts as that variant until setVariant runs.
        field_6011.method_12784(VARIANT, 0);
        field_6011.method_12784(SADDLED, false);
        field_6011.method_12784(FLYING, false);
    }

    @Override
    protected void method_5959() {
        field_6201.method_6277(0, new class_1386(this));
        field_6201.method_6277(1, new class_1395(this, 1.0));
        field_6201.method_6277(2, new class_1361(this, class_1657.class, 8.0f));
        field_6201.method_6277(3, new class_1376(this));
    }

    @Override
    protected class_1408 method_5965(class_1937 world) {
        class_1407 navigation = new class_1407(this, world);
        navigation.method_6332(false);
        navigation.method_6354(false);
        navigation.method_6331(true);
        return navigation;
    }

    public DragonVariant getVariant() {
        // Reading through byIndex means any stored int still maps to a variant instead of going
        // out of bounds.
        return DragonVariant.byIndex(field_6011.method_12789(VARIANT));
    }

    public void setVariant(DragonVariant variant) {
        field_6011.method_12778(VARIANT, variant.ordinal());
    }

    @Override
    public boolean method_6725() {
        return field_6011.method_12789(SADDLED);
    }

    @Override
    public boolean method_6765() {
        // A saddle can be offered only when method_6181 holds and no saddle is on yet.
        return method_6181() && !method_6725();
    }

    @Override
    public void method_6576(@Nullable class_3419 category) {
        field_6011.method_12778(SADDLED, true);
        // A null category sets the flag silently. With a category, the saddle sound plays.
        if (category != null) {
            method_5783(getSaddleSoundEvent(), 0.5f, 1.0f);
        }
    }

    public class_3414 getSaddleSoundEvent() {
        return class_3417.field_14704;
    }

    public boolean isFlying() {
        return field_6011.method_12789(FLYING);
    }

    @Override
    public boolean method_6153() {
        return method_5782();
    }

    @Override
    public void method_6154(int strength) {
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
    public class_1924 method_48926() {
        return method_37908();
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        class_1937 world = method_37908();

        if (!method_6181()) {
            // While untamed, only taming food is handled here. Any other item falls through to the
            // parent.
            if (stack.method_31573(ModItems.DRAGON_TAMING_FOOD)) {
                if (!world.field_9236) {
                    // The item is not used up when the player's field_7477 ability is set.
                    if (!player.method_31549().field_7477) {
                        stack.method_7934(1);
                    }
                    // one in four chance to tame; statuses 7 and 6 show success or failure particles
                    if (field_5974.method_43048(4) == 0) {
                        // On a successful roll, navigation is stopped and the target is cleared
                        // before status 7 is sent.
                        method_6170(player);
                        method_6173(true);
                        field_6189.method_6340();
                        method_5980(null);
                        world.method_8421(this, (byte) 7);
                    } else {
                        world.method_8421(this, (byte) 6);
                    }
                }
                return class_1269.method_29236(world.field_9236);
            }
            return super.method_5992(player, hand);
        }

        // Only a player accepted by method_6171 can saddle or mount a tamed dragon. Anyone else
        // falls through to the parent.
        if (method_6171(player)) {
            // A saddle is put on only when none is on yet. The item is used up unless field_7477
            // is set.
            if (!method_6725() && stack.method_31574(class_1802.field_8175)) {
                if (!player.method_31549().field_7477) {
                    stack.method_7934(1);
                }
                method_6576(class_3419.field_15254);
                return class_1269.method_29236(world.field_9236);
            }

            // Mounting happens on the server only, and not for a sneaking player.
            // method_24346(false) runs before the player is seated.
            if (!world.field_9236 && !player.method_21823()) {
                method_24346(false);
                player.method_5804(this);
                // The server-side result, matching what the other branches return on the server.
                return class_1269.method_29236(false);
            }
        }

        return super.method_5992(player, hand);
    }

    @Nullable
    @Override
    public class_1309 method_5642() {
        class_1297 passenger = method_31483();
        // A player passenger steers an untamed dragon, but steers a tamed one only if method_6171
        // accepts them. Anyone else riding gets no control, and method_6091 falls back to ordinary
        // movement.
        if (passenger instanceof class_1657 player && (!method_6181() || method_6171(player))) {
            return player;
        }
        return null;
    }

    @Override
    public double method_5621() {
        // The riding offset depends on method_6109. When it is true: 0.55 × 1.4375 + 0.35 ≈ 1.14.
        // Otherwise: 1.15 × 1.4375 + 0.35 ≈ 2.00.
        float scale = method_6109() ? 0.55F : 1.15F;
        return scale * 1.4375 + 0.35;
    }

    @Override
    public void method_6091(class_243 movementInput) {
        if (method_5805()) {
            class_1309 controller = method_5642();
            if (method_5782() && controller instanceof class_1657 player) {
                // The boost is read before the decrement, so a count of 2 gives two boosted ticks.
                boolean boostAscend = ascendTicks > 0;
                if (boostAscend) {
                    ascendTicks--;
                }

                boolean nextFlying = DragonMountHelper.travelRideAndFly(this, player, isFlying(), boostAscend);
                // Only FLYING takes the helper's answer here. Unlike the wild mount, this path
                // never calls method_5875.
                field_6011.method_12778(FLYING, nextFlying);
                method_36974();
                return;
            }

            // Without a controlling player, any stored boost is dropped, but FLYING keeps its last
            // value.
            ascendTicks = 0;
            super.method_6091(movementInput);
        }
    }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        return false;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        prevFlapProgress = flapProgress;
        // Being off the ground also counts, so a falling dragon keeps flapping. On the ground the
        // value decays from 10 to 9, then to 8.1.
        boolean flightAnimation = isFlying() || !method_24828();
        if (flightAnimation) {
            flapProgress += 1.0f;
        } else {
            flapProgress *= 0.9f;
        }
    }

    @Override
    public boolean method_5740() {
        return true;
    }

    @Override
    public boolean method_5974(double distanceSquared) {
        // Answers false for every squared distance it is given.
        return false;
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        // The taming food is also the only item this check accepts.
        return stack.method_31573(ModItems.DRAGON_TAMING_FOOD);
    }

    @Nullable
    @Override
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        TameableDragonEntity child = ModEntities.TAMEABLE_DRAGON.method_5883(world);
        if (child != null) {
            // Half the time the child takes this dragon's variant. Otherwise it takes the
            // partner's, falling back to this dragon's when the partner is not a
            // TameableDragonEntity. A null child is returned as is.
            DragonVariant variant = field_5974.method_43056()
                    ? getVariant()
                    : (entity instanceof TameableDragonEntity other ? other.getVariant() : getVariant());
            child.setVariant(variant);
        }
        return child;
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Stored by ordinal, so reordering the DragonVariant constants changes which variant saved
        // dragons load as.
        nbt.method_10569("Variant", getVariant().ordinal());
        nbt.method_10556("Saddled", method_6725());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // byIndex wraps the saved int, so any value, including the 0 of a missing key, maps to a
        // variant.
        setVariant(DragonVariant.byIndex(nbt.method_10550("Variant")));
        // Saddle state is written straight into the tracker, which skips method_6576 and its
        // sound.
        field_6011.method_12778(SADDLED, nbt.method_10577("Saddled"));
    }
}
