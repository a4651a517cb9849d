/*
 * Payload with no fields, identified by the type id horrormod:head_removal. It signals by
 * arriving.
 */
package pl.dalsatra.horrormod.packet;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public record HeadRemovalPacket() implements CustomPacketPayload {
    /**
     * Sender and receiver look the payload up by this id, which must match on both.
     */
    public static final Type<HeadRemovalPacket> TYPE = new Type<>(ResourceLocation.parse("horrormod:head_removal"));
    public static final HeadRemovalPacket INST = new HeadRemovalPacket();
    /**
     * The unit codec writes nothing and decodes to INST. Every instance of this component-less
     * record is equal, so each encodes identically.
     */
    public static final StreamCodec<ByteBuf, HeadRemovalPacket> STREAM_CODEC = StreamCodec.unit(INST);

    @Override
    public @NotNull Type<HeadRemovalPacket> type() {
        return TYPE;
    }
}
