// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.core;

public interface Registry<T> {
}
