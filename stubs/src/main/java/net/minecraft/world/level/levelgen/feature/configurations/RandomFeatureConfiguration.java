// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public record RandomFeatureConfiguration(java.util.List<net.minecraft.world.level.levelgen.feature.WeightedPlacedFeature> features,
                                         Holder<PlacedFeature> defaultFeature) implements FeatureConfiguration {
}
