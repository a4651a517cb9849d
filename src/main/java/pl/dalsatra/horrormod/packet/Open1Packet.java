/*
 * Payload with no fields, identified by the type id horrormod:open_1. Receiving it is the entire
 * message.
 */
package pl.dalsatra.horrormod.packet;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public record Open1Packet() implements CustomPacketPayload {
    /**
     * Sender and receiver match the payload through this id.
     */
    public static final Type<Open1Packet> TYPE = new Type<>(ResourceLocation.parse("horrormod:open_1"));
    public static final Open1Packet INST = new Open1Packet();
    /**
     * Nothing is written when encoding. Decoding returns INST, and any equal instance of this
     * empty record can be sent.
     */
    public static final StreamCodec<ByteBuf, Open1Packet> STREAM_CODEC = StreamCodec.unit(INST);

    @Override
    public @NotNull Type<Open1Packet> type() {
        return TYPE;
    }
}
