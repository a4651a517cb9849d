// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.levelgen.feature;

public record ConfiguredFeature<FC extends net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration, F extends net.minecraft.world.level.levelgen.feature.Feature<FC>>(F feature, FC config) {
}
