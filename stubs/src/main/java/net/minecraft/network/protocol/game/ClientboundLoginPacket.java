// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.network.protocol.game;

/**
 * Carries no fields, unlike Minecraft's login packet.
 */
public class ClientboundLoginPacket implements net.minecraft.network.protocol.Packet<Object> {
}
