// Stand-in of the host, Minecraft with NeoForge.
package net.neoforged.neoforge.common;

import net.minecraft.core.Holder;
import net.neoforged.neoforge.fluids.FluidType;

public class NeoForgeMod {
    /**
     * These are direct holders in no registry here; NeoForge registers both fluid types in its
     * fluid type registry.
     */
    public static final Holder<FluidType> WATER_TYPE = Holder.direct(new FluidType());
    public static final Holder<FluidType> LAVA_TYPE = Holder.direct(new FluidType());
}
