// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.util.random;

public class SimpleWeightedRandomList<E> {
    public static <E> Builder<E> builder() { return new Builder<>(); }

    public static class Builder<E> {
        public final java.util.Map<E, Integer> weights = new java.util.LinkedHashMap<>();

        /**
         * A repeated entry replaces its weight, where the game keeps both.
         */
        public Builder<E> add(E data, int weight) { weights.put(data, weight); return this; }
    }
}
