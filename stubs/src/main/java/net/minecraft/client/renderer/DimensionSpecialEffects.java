// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.renderer;

import net.minecraft.world.phys.Vec3;

public abstract class DimensionSpecialEffects {
    public abstract Vec3 getBrightnessDependentFogColor(Vec3 fogColor, float brightness);

    public static class OverworldEffects extends DimensionSpecialEffects {
        public Vec3 getBrightnessDependentFogColor(Vec3 fogColor, float brightness) { return new Vec3(fogColor.x * brightness, fogColor.y * brightness, fogColor.z * brightness); }
    }
}
