// Stand-in of the host (Minecraft with NeoForge): plain, written from the mod's own calls.
package net.minecraft.util.valueproviders;

public class BiasedToBottomInt {
    private BiasedToBottomInt() {}
    public static BiasedToBottomInt of(int minInclusive, int maxInclusive) { return new BiasedToBottomInt(); }
}
