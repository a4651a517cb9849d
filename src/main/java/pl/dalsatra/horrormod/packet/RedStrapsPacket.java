/*
 * Payload with no fields, identified by the type id horrormod:red_straps. Its arrival alone is the
 * signal.
 */
package pl.dalsatra.horrormod.packet;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public record RedStrapsPacket() implements CustomPacketPayload {
    /**
     * Sender and receiver match the payload by this id, so it must be the same on both sides.
     */
    public static final Type<RedStrapsPacket> TYPE = new Type<>(ResourceLocation.parse("horrormod:red_straps"));
    public static final RedStrapsPacket INST = new RedStrapsPacket();
    /**
     * Encoding writes zero bytes, and decoding hands back INST instead of building a new record.
     */
    public static final StreamCodec<ByteBuf, RedStrapsPacket> STREAM_CODEC = StreamCodec.unit(INST);

    @Override
    public @NotNull Type<RedStrapsPacket> type() {
        return TYPE;
    }
}
