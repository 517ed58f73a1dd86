// Stand-in for Fabric API's EntityModelLayerRegistry (shapes of model layers): only what the mod uses.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.class_5601;
import net.minecraft.class_5607;

public final class EntityModelLayerRegistry {
    private static final Map<class_5601, TexturedModelDataProvider> PROVIDERS = new LinkedHashMap<>();

    private EntityModelLayerRegistry() {}

    public static void registerModelLayer(class_5601 layer, TexturedModelDataProvider provider) {
        PROVIDERS.put(Objects.requireNonNull(layer, "layer"), Objects.requireNonNull(provider, "provider"));
    }

    /**
     * Fabric API has no such getter; this read-only view lists the layers in the order they were
     * registered.
     */
    public static Map<class_5601, TexturedModelDataProvider> providers() {
        return Collections.unmodifiableMap(PROVIDERS);
    }

    @FunctionalInterface
    public interface TexturedModelDataProvider {
        class_5607 createModelData();
    }
}
