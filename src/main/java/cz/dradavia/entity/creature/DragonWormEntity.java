/*
 * A hostile ground creature with fixed stats and a standard set of chase and idle goals. Unlike
 * the mountable creatures, it refuses every passenger, but it still passes every spawn check.
 */
package cz.dradavia.entity.creature;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class DragonWormEntity extends class_1588 {
    public DragonWormEntity(class_1299<? extends DragonWormEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 40.0)
                .method_26868(class_5134.field_23719, 0.22)
                .method_26868(class_5134.field_23721, 8.0)
                .method_26868(class_5134.field_23724, 6.0)
                .method_26868(class_5134.field_23717, 24.0);
    }

    @Override
    protected void method_5959() {
        // Lower priority numbers are tried first. The goal built with speed 1.0 outranks the one
        // built with the slower 0.8.
        field_6201.method_6277(1, new class_1366(this, 1.0, false));
        field_6201.method_6277(2, new class_1394(this, 0.8));
        field_6201.method_6277(3, new class_1376(this));
        field_6185.method_6277(1, new class_1399(this));
        field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    protected boolean method_5818(class_1297 passenger) {
        // Rejecting every passenger means nothing can ride it, whether player or mob.
        return false;
    }

    @Override
    public boolean method_5979(class_1936 world, class_3730 spawnReason) {
        // The spawn check passes for any world and spawn reason.
        return true;
    }
}
