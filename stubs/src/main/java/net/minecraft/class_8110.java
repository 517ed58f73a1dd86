// Stand-in for Minecraft's DamageType: only a name, for the damage-type registry key.
package net.minecraft;

public record class_8110(String name) {
}
