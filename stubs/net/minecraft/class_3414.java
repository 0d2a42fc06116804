/* Stand-in for Minecraft's SoundEvent: only a name to print. */
package net.minecraft;

public record class_3414(String name) {
}
