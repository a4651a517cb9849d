// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.levelgen.feature.configurations;

public record BlockColumnConfiguration() implements FeatureConfiguration {
    /**
     * Drops height and provider, unlike Minecraft, which keeps them as a layer.
     */
    public static BlockColumnConfiguration simple(net.minecraft.util.valueproviders.BiasedToBottomInt height,
                                                  net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider provider) {
        return new BlockColumnConfiguration();
    }
}
