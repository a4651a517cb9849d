/*
 * Payload with no fields, identified by the type id horrormod:pause. It carries no data beyond
 * arriving.
 */
package pl.dalsatra.horrormod.packet;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public record PausePacket() implements CustomPacketPayload {
    /**
     * Both ends must use this same id for the payload to be matched.
     */
    public static final Type<PausePacket> TYPE = new Type<>(ResourceLocation.parse("horrormod:pause"));
    public static final PausePacket INST = new PausePacket();
    /**
     * The unit codec writes no bytes and always decodes to the shared INST instance.
     */
    public static final StreamCodec<ByteBuf, PausePacket> STREAM_CODEC = StreamCodec.unit(INST);

    @Override
    public @NotNull Type<PausePacket> type() {
        return TYPE;
    }
}
