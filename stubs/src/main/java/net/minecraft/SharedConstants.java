// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft;

public class SharedConstants {
    public static WorldVersion getCurrentVersion() {
        // Fixed here; the real version is read from the game's bundled version data.
        return new WorldVersion() {
            public String getName() { return "1.21.1"; }
            public boolean isStable() { return true; }
        };
    }
}
