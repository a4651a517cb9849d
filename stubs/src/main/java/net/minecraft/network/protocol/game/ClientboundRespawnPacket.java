// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.network.protocol.game;

/**
 * Holds only the dimension, while Minecraft's carries the full spawn info.
 */
public record ClientboundRespawnPacket(net.minecraft.resources.ResourceKey<net.minecraft.world.level.Level> dimension)
        implements net.minecraft.network.protocol.Packet<Object> {
}
