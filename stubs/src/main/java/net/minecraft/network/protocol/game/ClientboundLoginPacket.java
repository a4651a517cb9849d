// Stand-in of the host (Minecraft with NeoForge): plain, written from the mod's own calls.
package net.minecraft.network.protocol.game;

public class ClientboundLoginPacket implements net.minecraft.network.protocol.Packet<Object> {
}
