/*
 * Payload with no fields, identified only by its type id horrormod:background_1. Its whole message
 * is that it arrived.
 */
package pl.dalsatra.horrormod.packet;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public record Background1Packet() implements CustomPacketPayload {
    /**
     * Sender and receiver match this payload by this id, so both sides must use the same string.
     */
    public static final Type<Background1Packet> TYPE = new Type<>(ResourceLocation.parse("horrormod:background_1"));
    public static final Background1Packet INST = new Background1Packet();
    /**
     * Encoding writes no bytes and decoding returns INST. All instances of this empty record are
     * equal, so any instance can be sent.
     */
    public static final StreamCodec<ByteBuf, Background1Packet> STREAM_CODEC = StreamCodec.unit(INST);

    @Override
    public @NotNull Type<Background1Packet> type() {
        return TYPE;
    }
}
