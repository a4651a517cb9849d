/*
 * Payload with no fields, identified by the type id horrormod:main_screen. Only its arrival
 * matters.
 */
package pl.dalsatra.horrormod.packet;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public record MainScreenPacket() implements CustomPacketPayload {
    /**
     * The payload is recognised by this id on both ends, so the string must agree.
     */
    public static final Type<MainScreenPacket> TYPE = new Type<>(ResourceLocation.parse("horrormod:main_screen"));
    public static final MainScreenPacket INST = new MainScreenPacket();
    /**
     * A unit codec writes zero bytes and returns INST on decode, so the packet is nothing but its
     * id.
     */
    public static final StreamCodec<ByteBuf, MainScreenPacket> STREAM_CODEC = StreamCodec.unit(INST);

    @Override
    public @NotNull Type<MainScreenPacket> type() {
        return TYPE;
    }
}
