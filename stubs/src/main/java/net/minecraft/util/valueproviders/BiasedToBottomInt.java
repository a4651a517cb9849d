// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.util.valueproviders;

public class BiasedToBottomInt {
    private BiasedToBottomInt() {}
    /**
     * Bounds are ignored.
     */
    public static BiasedToBottomInt of(int minInclusive, int maxInclusive) { return new BiasedToBottomInt(); }
}
