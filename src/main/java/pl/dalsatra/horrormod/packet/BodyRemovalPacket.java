/*
 * Payload with no fields, identified only by its type id horrormod:body_removal. Its arrival is
 * the signal.
 */
package pl.dalsatra.horrormod.packet;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public record BodyRemovalPacket() implements CustomPacketPayload {
    /**
     * Sender and receiver match the payload by this id, so changing it on one side alone breaks
     * delivery.
     */
    public static final Type<BodyRemovalPacket> TYPE = new Type<>(ResourceLocation.parse("horrormod:body_removal"));
    public static final BodyRemovalPacket INST = new BodyRemovalPacket();
    /**
     * A unit codec puts nothing on the wire, and every decode yields the shared INST rather than a
     * new record.
     */
    public static final StreamCodec<ByteBuf, BodyRemovalPacket> STREAM_CODEC = StreamCodec.unit(INST);

    @Override
    public @NotNull Type<BodyRemovalPacket> type() {
        return TYPE;
    }
}
