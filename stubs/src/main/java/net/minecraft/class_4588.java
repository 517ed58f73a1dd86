// Stand-in for Minecraft's VertexConsumer (takes vertices one attribute at a time): only what the mod uses.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;

public interface class_4588 {
    /** Starts a vertex at (x, y, z) moved by the matrix. */
    class_4588 method_22918(Matrix4f matrix, float x, float y, float z);

    class_4588 method_1336(int red, int green, int blue, int alpha);

    class_4588 method_22913(float u, float v);

    class_4588 method_22922(int overlay);

    class_4588 method_22916(int light);

    /** The normal, turned by the matrix and normalised. */
    class_4588 method_23763(Matrix3f matrix, float x, float y, float z);

    /** Ends the vertex. */
    void method_1344();

    /** One finished vertex: position after the matrix, colour, texture coordinates, overlay, light, normal. */
    record Vertex(class_2960 texture, float x, float y, float z, int red, int green, int blue, int alpha,
                  float u, float v, int overlay, int light, float normalX, float normalY, float normalZ) {}

    /** Records every vertex drawn into one render layer. */
    final class Recorder implements class_4588 {
        private final class_1921 layer;
        private final List<Vertex> vertices = new ArrayList<>();
        private boolean open;
        private float x, y, z, u, v, nx, ny, nz;
        private int r = 255, g = 255, b = 255, a = 255, overlay, light;

        public Recorder(class_1921 layer) {
            this.layer = layer;
        }

        public class_1921 layer() {
            return layer;
        }

        public List<Vertex> vertices() {
            return Collections.unmodifiableList(vertices);
        }

        private Recorder open() {
            if (!open) throw new IllegalStateException("No vertex started");
            return this;
        }

        @Override
        public class_4588 method_22918(Matrix4f matrix, float px, float py, float pz) {
            if (open) throw new IllegalStateException("Previous vertex not ended");
            Vector4f p = matrix.transform(new Vector4f(px, py, pz, 1.0f));
            x = p.x; y = p.y; z = p.z;
            // Each new vertex starts from opaque white with zero texture coordinates, overlay,
            // light and normal, so any attribute not set before the vertex ends keeps these
            // values.
            r = g = b = a = 255;
            u = v = nx = ny = nz = 0.0f;
            overlay = light = 0;
            open = true;
            return this;
        }

        @Override
        public class_4588 method_1336(int red, int green, int blue, int alpha) {
            open();
            r = red; g = green; b = blue; a = alpha;
            return this;
        }

        @Override
        public class_4588 method_22913(float u, float v) {
            open();
            this.u = u;
            this.v = v;
            return this;
        }

        @Override
        public class_4588 method_22922(int overlay) {
            open().overlay = overlay;
            return this;
        }

        @Override
        public class_4588 method_22916(int light) {
            open().light = light;
            return this;
        }

        @Override
        public class_4588 method_23763(Matrix3f matrix, float x, float y, float z) {
            open();
            Vector3f n = matrix.transform(new Vector3f(x, y, z));
            // A zero-length normal is left as zero rather than normalised, so it never turns into
            // NaN components.
            if (n.lengthSquared() > 0.0f) n.normalize();
            nx = n.x; ny = n.y; nz = n.z;
            return this;
        }

        @Override
        public void method_1344() {
            open();
            // The vertex is stored only when it ends, with the texture of the layer, so a vertex
            // started but never ended is not recorded.
            vertices.add(new Vertex(layer.texture(), x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz));
            open = false;
        }
    }
}
