/*
 * Payload with no fields, identified by the type id horrormod:escape_screen. Only its arrival
 * carries meaning.
 */
package pl.dalsatra.horrormod.packet;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public record EscapeScreenPacket() implements CustomPacketPayload {
    /**
     * The payload is matched on both sides by this id, so it must be identical on each.
     */
    public static final Type<EscapeScreenPacket> TYPE = new Type<>(ResourceLocation.parse("horrormod:escape_screen"));
    public static final EscapeScreenPacket INST = new EscapeScreenPacket();
    /**
     * No bytes are written when encoding, and INST is returned when decoding, so no new record is
     * built per packet.
     */
    public static final StreamCodec<ByteBuf, EscapeScreenPacket> STREAM_CODEC = StreamCodec.unit(INST);

    @Override
    public @NotNull Type<EscapeScreenPacket> type() {
        return TYPE;
    }
}
