// Stand-in of the host (Minecraft with NeoForge): plain, written from the mod's own calls.
package net.minecraft;

public interface WorldVersion {
    String getName();
    boolean isStable();
}
