// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.data.worldgen.placement;

import net.minecraft.core.Holder;
import net.minecraft.resources.*;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.*;

public class PlacementUtils {
    public static ResourceKey<PlacedFeature> createKey(String name) {
        return ResourceKey.create(net.minecraft.core.registries.Registries.PLACED_FEATURE, ResourceLocation.withDefaultNamespace(name));
    }
    /**
     * Accepts only BlockPredicateFilter modifiers, where Minecraft's takes any PlacementModifier.
     */
    public static Holder<PlacedFeature> inlinePlaced(Holder<ConfiguredFeature<?, ?>> feature, BlockPredicateFilter... modifiers) {
        return Holder.direct(new PlacedFeature(feature, java.util.List.of(modifiers)));
    }
    public static <FC extends FeatureConfiguration, F extends Feature<FC>> Holder<PlacedFeature> inlinePlaced(F feature, FC config, BlockPredicateFilter... modifiers) {
        return inlinePlaced(Holder.<ConfiguredFeature<?, ?>>direct(new ConfiguredFeature<>(feature, config)), modifiers);
    }
    public static <FC extends FeatureConfiguration, F extends Feature<FC>> Holder<PlacedFeature> onlyWhenEmpty(F feature, FC config) {
        return inlinePlaced(feature, config, BlockPredicateFilter.forPredicate(BlockPredicate.ONLY_IN_AIR_PREDICATE));
    }
}
