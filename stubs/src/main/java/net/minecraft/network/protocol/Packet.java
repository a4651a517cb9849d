// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.network.protocol;

/**
 * Declares no methods, unlike Minecraft's Packet.
 */
public interface Packet<T> {
}
