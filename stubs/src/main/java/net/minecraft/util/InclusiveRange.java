// Stand-in of the host (Minecraft with NeoForge): plain, written from the mod's own calls.
package net.minecraft.util;

public record InclusiveRange<T extends Comparable<T>>(T minInclusive, T maxInclusive) {
}
