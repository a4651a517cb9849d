// Stand-in of the host, Minecraft with NeoForge.
package com.mojang.datafixers.util;

import java.util.Optional;

public abstract class Either<L, R> {
    public abstract Optional<L> left();
    public abstract Optional<R> right();
    public static <L, R> Either<L, R> left(L value) { return of(Optional.of(value), Optional.empty()); }
    public static <L, R> Either<L, R> right(R value) { return of(Optional.empty(), Optional.of(value)); }
    private static <L, R> Either<L, R> of(Optional<L> l, Optional<R> r) {
        return new Either<>() { public Optional<L> left() { return l; } public Optional<R> right() { return r; } };
    }
}
