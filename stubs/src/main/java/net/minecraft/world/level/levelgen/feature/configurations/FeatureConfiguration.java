// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
    FeatureConfiguration NONE = new FeatureConfiguration() {};
}
