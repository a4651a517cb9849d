// Stand-in of the host, Minecraft with NeoForge.
package net.neoforged.neoforge.fluids;

public class FluidType {
    public static final FluidType AIR = new FluidType();

    public boolean isAir() { return this == AIR; }
}
