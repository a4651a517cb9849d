/*
 * Payload pairing a short string name with a boolean value, under the type id horrormod:payload.
 * Its codec writes the name and then the flag, and reads them back in that order.
 */
package pl.dalsatra.horrormod.packet;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public record PayloadPacket(String name, boolean value) implements CustomPacketPayload {
    public static final Type<PayloadPacket> TYPE = new Type<>(ResourceLocation.parse("horrormod:payload"));
    /**
     * The fields are written in the order listed, name then value, which must match the
     * constructor's parameter order. Names longer than 15 characters fail with an exception. The
     * boolean takes a single byte, so ("abc", true) becomes the encoded string followed by one
     * byte.
     */
    public static final StreamCodec<ByteBuf, PayloadPacket> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.stringUtf8(15), PayloadPacket::name,
            ByteBufCodecs.BOOL, PayloadPacket::value,
            PayloadPacket::new
    );

    @Override
    public @NotNull Type<PayloadPacket> type() {
        return TYPE;
    }
}
