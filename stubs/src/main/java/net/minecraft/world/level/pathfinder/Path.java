// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;

/**
 * Holds no nodes, only target and accuracy.
 */
public class Path {
    public final BlockPos target;
    public final int accuracy;

    public Path(BlockPos target, int accuracy) { this.target = target; this.accuracy = accuracy; }
}
