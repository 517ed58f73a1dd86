// Stand-in for Fabric Loader's ModInitializer: only what the mod uses.
package net.fabricmc.api;

/** A mod's common entrypoint ("main" in fabric.mod.json). */
@FunctionalInterface
public interface ModInitializer {
	void onInitialize();
}
