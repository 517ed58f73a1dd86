// Stand-in for Minecraft's EntityRenderDispatcher (here only the camera rotation renderers read): only what the mod uses.
package net.minecraft;

import java.util.Objects;

import org.joml.Quaternionf;

public class class_898 {
    private Quaternionf cameraRotation = new Quaternionf();

    /** The camera's rotation. */
    public Quaternionf method_24197() {
        return cameraRotation;
    }

    public void setCameraRotation(Quaternionf rotation) {
        this.cameraRotation = Objects.requireNonNull(rotation, "rotation");
    }
}
