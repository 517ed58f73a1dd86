// Stand-in for Minecraft's ModelTransform (a part's pivot and rotation): only what the mod uses.
package net.minecraft;

public final class class_5603 {
    public final float pivotX, pivotY, pivotZ, pitch, yaw, roll;

    public class_5603(float pivotX, float pivotY, float pivotZ, float pitch, float yaw, float roll) {
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.pivotZ = pivotZ;
        this.pitch = pitch;
        this.yaw = yaw;
        this.roll = roll;
    }

    /** A pivot with no rotation. */
    public static class_5603 method_32090(float pivotX, float pivotY, float pivotZ) {
        return new class_5603(pivotX, pivotY, pivotZ, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public String toString() {
        return "pivot(" + pivotX + ", " + pivotY + ", " + pivotZ + ") rot(" + pitch + ", " + yaw + ", " + roll + ")";
    }
}
