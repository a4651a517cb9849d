// Stand-in of the host (Minecraft with NeoForge): plain, written from the mod's own calls.
package net.minecraft.util.profiling;

public interface ProfilerFiller {
    default void push(String name) {}
    default void pop() {}
}
