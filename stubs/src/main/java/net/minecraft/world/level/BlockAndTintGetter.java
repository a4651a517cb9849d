// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level;

public interface BlockAndTintGetter {
}
