// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.network.codec;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public interface StreamCodec<B, V> {
    V decode(B buffer);
    void encode(B buffer, V value);

    static <B, V> StreamCodec<B, V> of(BiConsumer<B, V> encoder, Function<B, V> decoder) {
        return new StreamCodec<>() {
            public V decode(B buffer) { return decoder.apply(buffer); }
            public void encode(B buffer, V value) { encoder.accept(buffer, value); }
        };
    }
    static <B, V> StreamCodec<B, V> unit(V instance) {
        return of((b, v) -> {
            if (!v.equals(instance)) throw new IllegalStateException("Can't encode '" + v + "', expected '" + instance + "'");
        }, b -> instance);
    }
    static <B, C, T1> StreamCodec<B, C> composite(StreamCodec<? super B, T1> codec1, Function<C, T1> getter1, Function<T1, C> factory) {
        return of((b, v) -> codec1.encode(b, getter1.apply(v)), b -> factory.apply(codec1.decode(b)));
    }
    static <B, C, T1, T2> StreamCodec<B, C> composite(StreamCodec<? super B, T1> codec1, Function<C, T1> getter1,
                                                      StreamCodec<? super B, T2> codec2, Function<C, T2> getter2, BiFunction<T1, T2, C> factory) {
        return of((b, v) -> { codec1.encode(b, getter1.apply(v)); codec2.encode(b, getter2.apply(v)); },
                b -> factory.apply(codec1.decode(b), codec2.decode(b)));
    }
}
