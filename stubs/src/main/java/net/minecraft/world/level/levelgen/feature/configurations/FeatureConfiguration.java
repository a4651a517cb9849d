// Stand-in of the host (Minecraft with NeoForge): plain, written from the mod's own calls.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
    FeatureConfiguration NONE = new FeatureConfiguration() {};
}
