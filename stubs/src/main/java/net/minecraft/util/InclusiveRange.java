// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.util;

public record InclusiveRange<T extends Comparable<T>>(T minInclusive, T maxInclusive) {
}
