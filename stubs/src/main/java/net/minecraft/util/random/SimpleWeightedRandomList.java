// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.util.random;

public class SimpleWeightedRandomList<E> {
    public static <E> Builder<E> builder() { return new Builder<>(); }

    public static class Builder<E> {
        public Builder<E> add(E data, int weight) { return this; }
    }
}
