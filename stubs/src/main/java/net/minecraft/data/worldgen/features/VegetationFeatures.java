// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.data.worldgen.features;

import java.util.*;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.feature.configurations.*;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class VegetationFeatures {
    private static final List<ResourceKey<ConfiguredFeature<?, ?>>> KEYS = new ArrayList<>();
    public static final ResourceKey<ConfiguredFeature<?, ?>>
            PATCH_GRASS_JUNGLE = key("patch_grass_jungle"), BAMBOO_NO_PODZOL = key("bamboo_no_podzol"),
            BAMBOO_SOME_PODZOL = key("bamboo_some_podzol"), VINES = key("vines"), PATCH_BROWN_MUSHROOM = key("patch_brown_mushroom"),
            PATCH_RED_MUSHROOM = key("patch_red_mushroom"), PATCH_SUNFLOWER = key("patch_sunflower"), PATCH_PUMPKIN = key("patch_pumpkin"),
            PATCH_BERRY_BUSH = key("patch_berry_bush"), PATCH_TAIGA_GRASS = key("patch_taiga_grass"), PATCH_GRASS = key("patch_grass"),
            SINGLE_PIECE_OF_GRASS = key("single_piece_of_grass"), PATCH_DEAD_BUSH = key("patch_dead_bush"), PATCH_MELON = key("patch_melon"),
            PATCH_WATERLILY = key("patch_waterlily"), PATCH_TALL_GRASS = key("patch_tall_grass"), PATCH_LARGE_FERN = key("patch_large_fern"),
            PATCH_CACTUS = key("patch_cactus"), PATCH_SUGAR_CANE = key("patch_sugar_cane"), FLOWER_DEFAULT = key("flower_default"),
            FLOWER_FLOWER_FOREST = key("flower_flower_forest"), FLOWER_SWAMP = key("flower_swamp"), FLOWER_PLAIN = key("flower_plain"),
            FLOWER_MEADOW = key("flower_meadow"), FLOWER_CHERRY = key("flower_cherry"), FOREST_FLOWERS = key("forest_flowers"),
            DARK_FOREST_VEGETATION = key("dark_forest_vegetation"), TREES_FLOWER_FOREST = key("trees_flower_forest"),
            MEADOW_TREES = key("meadow_trees"), TREES_TAIGA = key("trees_taiga"), TREES_GROVE = key("trees_grove"),
            TREES_SAVANNA = key("trees_savanna"), BIRCH_TALL = key("birch_tall"), TREES_WINDSWEPT_HILLS = key("trees_windswept_hills"),
            TREES_WATER = key("trees_water"), TREES_BIRCH_AND_OAK = key("trees_birch_and_oak"), TREES_PLAINS = key("trees_plains"),
            TREES_SPARSE_JUNGLE = key("trees_sparse_jungle"), TREES_OLD_GROWTH_SPRUCE_TAIGA = key("trees_old_growth_spruce_taiga"),
            TREES_OLD_GROWTH_PINE_TAIGA = key("trees_old_growth_pine_taiga"), TREES_JUNGLE = key("trees_jungle"),
            BAMBOO_VEGETATION = key("bamboo_vegetation"), MUSHROOM_ISLAND_VEGETATION = key("mushroom_island_vegetation"),
            MANGROVE_VEGETATION = key("mangrove_vegetation");

    private static ResourceKey<ConfiguredFeature<?, ?>> key(String name) { KEYS.add(FeatureUtils.createKey(name)); return KEYS.get(KEYS.size() - 1); }
    /**
     * Registers every listed key as a plain vines feature with no configuration, unlike
     * Minecraft's bootstrap, which gives each key its own feature and settings.
     */
    public static void bootstrap(BootstrapContext<ConfiguredFeature<?, ?>> context) {
        for (ResourceKey<ConfiguredFeature<?, ?>> key : KEYS) FeatureUtils.register(context, key, Feature.VINES);
    }
    /**
     * Uses spreads of 6 and 2 here, where Minecraft's uses 7 and 3.
     */
    private static RandomPatchConfiguration grassPatch(BlockStateProvider stateProvider, int tries) {
        return new RandomPatchConfiguration(tries, 6, 2, PlacementUtils.onlyWhenEmpty(Feature.SIMPLE_BLOCK, new SimpleBlockConfiguration(stateProvider)));
    }
}
