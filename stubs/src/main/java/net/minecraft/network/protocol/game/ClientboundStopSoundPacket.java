// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.network.protocol.game;

public record ClientboundStopSoundPacket(net.minecraft.resources.ResourceLocation name, net.minecraft.sounds.SoundSource source)
        implements net.minecraft.network.protocol.Packet<Object> {
}
