/*
 * Payload with no fields whose type id is horrormod:leaveout, not a name derived from the class.
 * It carries no data beyond its arrival.
 */
package pl.dalsatra.horrormod.packet;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public record ChunkRefreshPacket() implements CustomPacketPayload {
    /**
     * Both sides match the payload by this exact id.
     */
    public static final Type<ChunkRefreshPacket> TYPE = new Type<>(ResourceLocation.parse("horrormod:leaveout"));
    public static final ChunkRefreshPacket INST = new ChunkRefreshPacket();
    /**
     * Encoding writes zero bytes, and decoding always hands back INST, so the packet's size is
     * just its id.
     */
    public static final StreamCodec<ByteBuf, ChunkRefreshPacket> STREAM_CODEC = StreamCodec.unit(INST);

    @Override
    public @NotNull Type<ChunkRefreshPacket> type() {
        return TYPE;
    }
}
