// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.data.worldgen.features;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.*;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.feature.configurations.*;

public class FeatureUtils {
    public static ResourceKey<ConfiguredFeature<?, ?>> createKey(String name) {
        return ResourceKey.create(net.minecraft.core.registries.Registries.CONFIGURED_FEATURE, ResourceLocation.withDefaultNamespace(name));
    }
    public static void register(BootstrapContext<ConfiguredFeature<?, ?>> context, ResourceKey<ConfiguredFeature<?, ?>> key, Feature<FeatureConfiguration> feature) {
        register(context, key, feature, FeatureConfiguration.NONE);
    }
    public static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(BootstrapContext<ConfiguredFeature<?, ?>> context,
            ResourceKey<ConfiguredFeature<?, ?>> key, F feature, FC config) {
        context.register(key, new ConfiguredFeature<>(feature, config));
    }
    public static <FC extends FeatureConfiguration, F extends Feature<FC>> RandomPatchConfiguration simplePatchConfiguration(F feature, FC config) {
        // Uses spreads of 6 and 2 here, where Minecraft's uses 7 and 3 with the same 96 tries.
        return new RandomPatchConfiguration(96, 6, 2, PlacementUtils.onlyWhenEmpty(feature, config));
    }
}
