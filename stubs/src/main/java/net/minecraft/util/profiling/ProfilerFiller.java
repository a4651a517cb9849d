// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.util.profiling;

public interface ProfilerFiller {
    /**
     * No-op defaults here.
     */
    default void push(String name) {}
    default void pop() {}
}
