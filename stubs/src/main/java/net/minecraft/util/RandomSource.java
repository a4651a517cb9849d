// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.util;

public interface RandomSource {
    int nextInt(int bound);
    long nextLong();
    default int nextInt(int origin, int bound) { return origin + nextInt(bound - origin); }
    static RandomSource create() { return new net.minecraft.world.level.levelgen.SingleThreadedRandomSource(System.nanoTime()); }
}
