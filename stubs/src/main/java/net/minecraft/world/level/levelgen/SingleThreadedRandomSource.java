// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.levelgen;

public class SingleThreadedRandomSource implements net.minecraft.util.RandomSource {
    private final java.util.Random random;

    public SingleThreadedRandomSource(long seed) { random = new java.util.Random(seed); }
    public int nextInt(int bound) { return random.nextInt(bound); }
    public long nextLong() { return random.nextLong(); }
}
