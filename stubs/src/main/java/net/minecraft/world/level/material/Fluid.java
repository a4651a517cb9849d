// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.material;

public abstract class Fluid {
    private final FluidState defaultState = new FluidState(this);

    public FluidState defaultFluidState() { return defaultState; }
}
