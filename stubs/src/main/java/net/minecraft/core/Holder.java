// Stand-in of the host (Minecraft with NeoForge): plain, written from the mod's own calls.
package net.minecraft.core;

public interface Holder<T> {
    T value();

    static <T> Holder<T> direct(T value) { return () -> value; }
}
