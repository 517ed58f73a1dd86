// Stand-in for Minecraft's SoundEvent: only what the mod uses.
package net.minecraft;

public record class_3414(class_2960 id) {
}
