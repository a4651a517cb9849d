// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;

public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Integer> INT = StreamCodec.of(ByteBuf::writeInt, ByteBuf::readInt);
    StreamCodec<ByteBuf, Boolean> BOOL = StreamCodec.of(ByteBuf::writeBoolean, ByteBuf::readBoolean);

    /**
     * Failures throw plain RuntimeException here, where Minecraft's throws Netty's
     * EncoderException on write and DecoderException on read.
     */
    static StreamCodec<ByteBuf, String> stringUtf8(int maxLength) {
        return StreamCodec.of((b, s) -> {
            if (s.length() > maxLength) throw new RuntimeException("String too big (" + s.length() + " > " + maxLength + ")");
            byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
            int v = bytes.length;
            for (; (v & ~0x7F) != 0; v >>>= 7) b.writeByte(v & 0x7F | 0x80);
            b.writeByte(v);
            b.writeBytes(bytes);
        }, b -> {
            int n = 0, shift = 0;
            byte x;
            do {
                if (shift > 28) throw new RuntimeException("VarInt too big");
                x = b.readByte();
                n |= (x & 0x7F) << shift;
                shift += 7;
            } while ((x & 0x80) != 0);
            if (n < 0 || n > maxLength * 3) throw new RuntimeException("Encoded string too long (" + n + " bytes)");
            String s = b.readCharSequence(n, StandardCharsets.UTF_8).toString();
            if (s.length() > maxLength) throw new RuntimeException("String too big (" + s.length() + " > " + maxLength + ")");
            return s;
        });
    }
}
