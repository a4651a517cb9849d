// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.util;

public class ModCheck {
}
