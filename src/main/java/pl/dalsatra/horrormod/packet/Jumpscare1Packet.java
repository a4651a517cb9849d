/*
 * Payload with no fields whose type id is horrormod:jumpscare, without the 1 in the class name.
 * Its arrival is the signal.
 */
package pl.dalsatra.horrormod.packet;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public record Jumpscare1Packet() implements CustomPacketPayload {
    /**
     * Both sides match the payload by this exact id.
     */
    public static final Type<Jumpscare1Packet> TYPE = new Type<>(ResourceLocation.parse("horrormod:jumpscare"));
    public static final Jumpscare1Packet INST = new Jumpscare1Packet();
    /**
     * Encoding puts no bytes on the wire, and decoding always gives back the shared INST.
     */
    public static final StreamCodec<ByteBuf, Jumpscare1Packet> STREAM_CODEC = StreamCodec.unit(INST);

    @Override
    public @NotNull Type<Jumpscare1Packet> type() {
        return TYPE;
    }
}
