// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.data.worldgen.features;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class TreeFeatures {
    public static final ResourceKey<ConfiguredFeature<?, ?>> HUGE_BROWN_MUSHROOM = FeatureUtils.createKey("huge_brown_mushroom"),
            HUGE_RED_MUSHROOM = FeatureUtils.createKey("huge_red_mushroom"), FANCY_OAK_BEES_005 = FeatureUtils.createKey("fancy_oak_bees_005"),
            OAK_BEES_005 = FeatureUtils.createKey("oak_bees_005");
}
