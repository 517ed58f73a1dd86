// Stand-in for Minecraft's EntityRendererFactory (makes a renderer from a context): only what the mod uses.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 ctx);

    /** What a factory gets: the layer shapes and the dispatcher. */
    final class class_5618 {
        private final Map<class_5601, class_5607> layers;
        private final class_898 dispatcher;

        public class_5618(Map<class_5601, class_5607> layers, class_898 dispatcher) {
            this.layers = Map.copyOf(layers);
            this.dispatcher = Objects.requireNonNull(dispatcher, "dispatcher");
        }

        /** The shapes of every layer registered so far, made once now, with this dispatcher. */
        public static class_5618 fromRegistry(class_898 dispatcher) {
            Map<class_5601, class_5607> shapes = new LinkedHashMap<>();
            EntityModelLayerRegistry.providers().forEach((layer, p) -> shapes.put(layer, p.createModelData()));
            return new class_5618(shapes, dispatcher);
        }

        /** Bakes a fresh part tree for the layer. */
        public class_630 method_32167(class_5601 layer) {
            class_5607 shape = layers.get(layer);
            if (shape == null) throw new IllegalArgumentException("No model for layer " + layer);
            return shape.method_32109();
        }

        public class_898 dispatcher() {
            return dispatcher;
        }
    }
}
