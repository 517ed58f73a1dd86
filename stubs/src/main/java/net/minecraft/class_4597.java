// Stand-in for Minecraft's VertexConsumerProvider (hands out a vertex consumer per render layer): only what the mod uses.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    /** Keeps one recording consumer per layer, so what was drawn can be read per texture. */
    final class Recorder implements class_4597 {
        private final Map<class_1921, class_4588.Recorder> buffers = new LinkedHashMap<>();

        @Override
        public class_4588.Recorder getBuffer(class_1921 layer) {
            return buffers.computeIfAbsent(layer, class_4588.Recorder::new);
        }

        public Map<class_1921, class_4588.Recorder> buffers() {
            return Collections.unmodifiableMap(buffers);
        }

        /** Every vertex drawn with this texture, in drawing order per layer. */
        public List<class_4588.Vertex> vertices(class_2960 texture) {
            List<class_4588.Vertex> out = new ArrayList<>();
            for (class_4588.Recorder r : buffers.values()) {
                if (texture.equals(r.layer().texture())) out.addAll(r.vertices());
            }
            return out;
        }

        public List<class_4588.Vertex> vertices() {
            List<class_4588.Vertex> out = new ArrayList<>();
            for (class_4588.Recorder r : buffers.values()) out.addAll(r.vertices());
            return out;
        }
    }
}
