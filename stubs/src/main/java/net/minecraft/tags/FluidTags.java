// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.tags;

import net.minecraft.world.level.material.Fluid;

public class FluidTags {
    public static final TagKey<Fluid> WATER = new TagKey<>(net.minecraft.resources.ResourceLocation.withDefaultNamespace("water")),
            LAVA = new TagKey<>(net.minecraft.resources.ResourceLocation.withDefaultNamespace("lava"));
}
