// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.stats;

public class StatsCounter {
}
