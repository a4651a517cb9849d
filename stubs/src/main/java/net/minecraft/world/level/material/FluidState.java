// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.StateHolder;

public class FluidState extends StateHolder<Fluid, FluidState> {
    public FluidState(Fluid owner) { super(owner); }
    public Fluid getType() { return owner; }
    public boolean isEmpty() { return owner == Fluids.EMPTY; }
    public void tick(Level level, BlockPos pos) { owner.tick(level, pos, this); }
    /**
     * Only counts calls on the level, where Minecraft shows the fluid's particles and sounds.
     */
    public void animateTick(Level level, BlockPos pos, RandomSource random) { level.fluidAnimations++; }
}
