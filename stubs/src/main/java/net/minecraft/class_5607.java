// Stand-in for Minecraft's TexturedModelData (part tree plus texture size): only what the mod uses.
package net.minecraft;

public class class_5607 {
    private final class_5609 data;
    private final int width, height;

    private class_5607(class_5609 data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }

    public static class_5607 method_32110(class_5609 data, int width, int height) {
        return new class_5607(data, width, height);
    }

    /** Bakes a new part tree. */
    public class_630 method_32109() {
        return data.method_32111().bake(width, height);
    }
}
