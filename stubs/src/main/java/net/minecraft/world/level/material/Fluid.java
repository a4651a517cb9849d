// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public abstract class Fluid {
    private final FluidState defaultState = new FluidState(this);

    public FluidState defaultFluidState() { return defaultState; }
    protected void tick(Level level, BlockPos pos, FluidState state) {}
}
