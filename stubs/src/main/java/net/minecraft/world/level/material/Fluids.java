// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Fluids {
    public static final Fluid EMPTY = new Fluid() {};
    /**
     * FLOWING_WATER spreads exactly like WATER here.
     */
    public static final FlowingFluid WATER = flowing(true), FLOWING_WATER = flowing(true), LAVA = flowing(false);

    private static FlowingFluid flowing(boolean water) { return new FlowingFluid() { protected Block block() { return water ? Blocks.WATER : Blocks.LAVA; } }; }
}
