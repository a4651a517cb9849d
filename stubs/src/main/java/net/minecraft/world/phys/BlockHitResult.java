// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

/**
 * Holds only the block position.
 */
public class BlockHitResult {
    private final BlockPos blockPos;

    public BlockHitResult(BlockPos blockPos) { this.blockPos = blockPos; }
    public BlockPos getBlockPos() { return blockPos; }
}
