// Stand-in for Fabric Loader's EnvType: only what the mod uses.
package net.fabricmc.api;

/** The physical side a piece of code belongs to. */
public enum EnvType {
	CLIENT,
	SERVER
}
