// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.util;

public enum Unit {
    INSTANCE
}
