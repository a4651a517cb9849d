// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.levelgen.placement;

/**
 * Placement holds only predicate filters here, not any placement modifier.
 */
public record PlacedFeature(net.minecraft.core.Holder<net.minecraft.world.level.levelgen.feature.ConfiguredFeature<?, ?>> feature,
                            java.util.List<BlockPredicateFilter> placement) {
}
