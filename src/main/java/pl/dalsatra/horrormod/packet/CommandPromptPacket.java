/*
 * Payload with no fields, identified by the type id horrormod:command_prompt. Receiving it is the
 * whole message.
 */
package pl.dalsatra.horrormod.packet;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public record CommandPromptPacket() implements CustomPacketPayload {
    /**
     * Sender and receiver must agree on this id for the payload to be matched.
     */
    public static final Type<CommandPromptPacket> TYPE = new Type<>(ResourceLocation.parse("horrormod:command_prompt"));
    public static final CommandPromptPacket INST = new CommandPromptPacket();
    /**
     * The unit codec writes no bytes, and decoding returns INST. Since all instances of this empty
     * record are equal, any of them encodes the same way.
     */
    public static final StreamCodec<ByteBuf, CommandPromptPacket> STREAM_CODEC = StreamCodec.unit(INST);

    @Override
    public @NotNull Type<CommandPromptPacket> type() {
        return TYPE;
    }
}
