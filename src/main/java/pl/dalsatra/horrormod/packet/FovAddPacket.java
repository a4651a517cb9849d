/*
 * Payload carrying one int, value, under the type id horrormod:fov_add. Its codec writes that
 * single int and rebuilds the record from it.
 */
package pl.dalsatra.horrormod.packet;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public record FovAddPacket(int value) implements CustomPacketPayload {
    public static final Type<FovAddPacket> TYPE = new Type<>(ResourceLocation.parse("horrormod:fov_add"));
    /**
     * ByteBufCodecs.INT writes value as four big-endian bytes, so 10 travels as 00 00 00 0A. The
     * composite decodes those bytes and passes the result to the record constructor.
     */
    public static final StreamCodec<ByteBuf, FovAddPacket> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.INT, FovAddPacket::value,
            FovAddPacket::new
    );

    @Override
    public @NotNull Type<FovAddPacket> type() {
        return TYPE;
    }
}
