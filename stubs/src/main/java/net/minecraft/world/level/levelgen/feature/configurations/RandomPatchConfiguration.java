// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.levelgen.feature.configurations;

public record RandomPatchConfiguration(int tries, int xzSpread, int ySpread,
                                       net.minecraft.core.Holder<net.minecraft.world.level.levelgen.placement.PlacedFeature> feature) implements FeatureConfiguration {
}
