// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public abstract class FlowingFluid extends Fluid {
    protected abstract Block block();
    public void tick(Level level, BlockPos pos, FluidState state) { spread(level, pos, state); }
    /**
     * Copies the source block into every air neighbour at once, with no flow levels as in
     * Minecraft.
     */
    protected void spread(Level level, BlockPos pos, FluidState state) {
        for (Direction d : new Direction[]{Direction.DOWN, Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST})
            if (level.getBlockState(pos.relative(d, 1)).isAir()) level.setBlock(pos.relative(d, 1), block().defaultBlockState(), 3, 512);
    }
}
