// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.network.protocol.game;

/**
 * Carries no position, volume, pitch or seed, unlike Minecraft's sound packet.
 */
public record ClientboundSoundPacket(net.minecraft.sounds.SoundEvent sound, net.minecraft.sounds.SoundSource source)
        implements net.minecraft.network.protocol.Packet<Object> {
}
