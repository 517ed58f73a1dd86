/*
 * A block that holds a DoomEggBlockEntity and reacts to player use. If the player holds a jade
 * necklace or jade water heart that has not been applied yet, one item is consumed and the
 * matching flag is set on the block entity. Any other use hatches the egg: both flags are copied
 * onto a new NamelessBeastEntity, the egg is removed and the beast is spawned at the egg's
 * position.
 */
package cz.dradavia.block.apex;

import cz.dradavia.entity.apex.NamelessBeastEntity;
import cz.dradavia.registry.apex.ModApexEntities;
import cz.dradavia.registry.apex.ModApexItems;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

/**
 * Vejce Zkázy. Lze do něj vložit jadeový náhrdelník a jadeové srdce vody
 * jako bonusy; jinak se při použití vylíhne Bezejmenná bestie.
 */
public class DoomEggBlock extends class_2237 implements class_2343 {

    /**
     * A column from 3 to 13 on both horizontal axes and 0 to 16 vertically. Both shape overrides
     * return it, so the two queries always agree.
     */
    private static final class_265 SHAPE = method_9541(3, 0, 3, 13, 16, 13);

    public DoomEggBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new DoomEggBlockEntity(pos, state);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
                              class_1268 hand, class_3965 hit) {
        // When field_9236 is set, the handler stops here with field_5812 and never reads or
        // changes the block entity.
        if (world.field_9236) {
            return class_1269.field_5812;
        }

        class_2586 blockEntity = world.method_8321(pos);
        // With no DoomEggBlockEntity at the position, field_5811 is returned, and no bonus is
        // applied and no hatching happens.
        if (!(blockEntity instanceof DoomEggBlockEntity entity)) {
            return class_1269.field_5811;
        }

        class_1799 held = player.method_5998(hand);

        // Nasazení Jadeového Náhrdelníku
        if (held.method_31574(ModApexItems.JADE_NECKLACE) && !entity.isNecklaceApplied()) {
            entity.setNecklaceApplied(true);
            // The held stack shrinks by one unless field_7477 is set on the player's method_31549.
            if (!player.method_31549().field_7477) held.method_7934(1);
            world.method_8396(null, pos, class_3417.field_26980, class_3419.field_15245, 1.0f, 1.0f);
            return class_1269.field_21466;
        }

        // Nasazení Jadeového Srdce Vody
        if (held.method_31574(ModApexItems.JADE_WATER_HEART) && !entity.isWaterHeartApplied()) {
            entity.setWaterHeartApplied(true);
            if (!player.method_31549().field_7477) held.method_7934(1);
            world.method_8396(null, pos, class_3417.field_14779, class_3419.field_15245, 1.0f, 1.0f);
            return class_1269.field_21466;
        }

        // Bez vkládaného předmětu se vejce vylíhne
        hatch(world, pos, entity);
        return class_1269.field_21466;
    }

    /**
     * Rozlouskne vejce a vypustí Bezejmennou bestii.
     */
    private void hatch(class_1937 world, class_2338 pos, DoomEggBlockEntity entity) {
        // Both flags are copied to locals before the egg is removed, so the beast receives exactly
        // what the egg stored when it hatched.
        boolean hasNecklace  = entity.isNecklaceApplied();
        boolean hasWaterHeart = entity.isWaterHeartApplied();

        // Odstranění vejce
        world.method_8650(pos, false);

        NamelessBeastEntity beast = ModApexEntities.NAMELESS_BEAST.method_5883(world);
        if (beast != null) {
            // The beast spawns at the horizontal centre of the egg's block, at its bottom, facing
            // a yaw equal to 360 times method_43057, with pitch 0.
            beast.method_5808(
                    pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5,
                    world.field_9229.method_43057() * 360f, 0f);
            beast.setNecklaceBonus(hasNecklace);
            beast.setWaterHeartBonus(hasWaterHeart);
            // This runs after both bonus setters, so both bonuses are already in place when
            // initializeAsHatchling is called.
            beast.initializeAsHatchling();
            world.method_8649(beast);
            world.method_8396(null, pos, class_3417.field_14671,
                    class_3419.field_15251, 1.0f, 1.4f);
        }
    }
}
