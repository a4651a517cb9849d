// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.*;

/**
 * Features here are bare markers with no place method, unlike Minecraft, where each one generates
 * blocks.
 */
public abstract class Feature<FC extends FeatureConfiguration> {
    public static final Feature<FeatureConfiguration> VINES = new Feature<>() {};
    public static final Feature<RandomPatchConfiguration> RANDOM_PATCH = new Feature<>() {}, FLOWER = new Feature<>() {};
    public static final Feature<SimpleBlockConfiguration> SIMPLE_BLOCK = new Feature<>() {};
    public static final Feature<BlockColumnConfiguration> BLOCK_COLUMN = new Feature<>() {};
    public static final Feature<RandomFeatureConfiguration> RANDOM_SELECTOR = new Feature<>() {};
}
