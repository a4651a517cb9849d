// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft;

public interface WorldVersion {
    String getName();
    boolean isStable();
}
