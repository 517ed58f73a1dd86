// Stand-in for Minecraft's EntityRenderDispatcher (here only the camera rotation renderers read): only what the mod uses.
package net.minecraft;

import org.joml.Quaternionf;

public class class_898 {
    private final Quaternionf cameraRotation = new Quaternionf();

    /** The camera's rotation. */
    public Quaternionf method_24197() {
        return cameraRotation;
    }
}
