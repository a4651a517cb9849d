// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.levelgen.feature;

public record WeightedPlacedFeature(net.minecraft.core.Holder<net.minecraft.world.level.levelgen.placement.PlacedFeature> feature, float chance) {
}
