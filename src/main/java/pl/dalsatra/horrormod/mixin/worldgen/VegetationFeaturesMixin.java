/*
 * Replaces the vanilla vegetation feature bootstrap: a Mixin injection cancels
 * VegetationFeatures.bootstrap at its head and runs its own body in its place, so the configured
 * features registered here are the ones that call produces. The body first resolves tree features
 * and tree placements from the bootstrap context's lookups, keeping a few holders for the tree
 * selectors. It then registers ten configured features under keys shadowed from the target class.
 * Its flower patches draw only from red tulips, poppies and dandelions, and it reuses the target's
 * private grassPatch helper through a shadow.
 */
package pl.dalsatra.horrormod.mixin.worldgen;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.features.TreeFeatures;
import net.minecraft.data.worldgen.features.VegetationFeatures;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.data.worldgen.placement.TreePlacements;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.InclusiveRange;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.util.valueproviders.BiasedToBottomInt;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.WeightedPlacedFeature;
import net.minecraft.world.level.levelgen.feature.configurations.BlockColumnConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.stateproviders.DualNoiseProvider;
import net.minecraft.world.level.levelgen.feature.stateproviders.NoiseProvider;
import net.minecraft.world.level.levelgen.feature.stateproviders.NoiseThresholdProvider;
import net.minecraft.world.level.levelgen.feature.stateproviders.WeightedStateProvider;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.synth.NormalNoise;
import net.minecraft.world.level.material.Fluids;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Merges into VegetationFeatures, so the shadowed statics and the injected method below resolve
 * against that class's own members.
 */
@Mixin(VegetationFeatures.class)
public abstract class VegetationFeaturesMixin {
    /**
     * Each shadowed key refers to the matching public static constant of VegetationFeatures, so
     * registering under it fills the same registry entry the vanilla code uses.
     */
    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> PATCH_GRASS_JUNGLE;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> BAMBOO_NO_PODZOL;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> BAMBOO_SOME_PODZOL;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> VINES;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> PATCH_BROWN_MUSHROOM;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> PATCH_RED_MUSHROOM;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> PATCH_SUNFLOWER;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> PATCH_PUMPKIN;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> PATCH_BERRY_BUSH;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> PATCH_TAIGA_GRASS;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> PATCH_GRASS;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> SINGLE_PIECE_OF_GRASS;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> PATCH_DEAD_BUSH;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> PATCH_MELON;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> PATCH_WATERLILY;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> PATCH_TALL_GRASS;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> PATCH_LARGE_FERN;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> PATCH_CACTUS;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> PATCH_SUGAR_CANE;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> FLOWER_DEFAULT;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> FLOWER_FLOWER_FOREST;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> FLOWER_SWAMP;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> FLOWER_PLAIN;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> FLOWER_MEADOW;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> FLOWER_CHERRY;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> FOREST_FLOWERS;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> DARK_FOREST_VEGETATION;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> TREES_FLOWER_FOREST;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> MEADOW_TREES;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> TREES_TAIGA;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> TREES_GROVE;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> TREES_SAVANNA;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> BIRCH_TALL;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> TREES_WINDSWEPT_HILLS;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> TREES_WATER;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> TREES_BIRCH_AND_OAK;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> TREES_PLAINS;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> TREES_SPARSE_JUNGLE;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> TREES_OLD_GROWTH_SPRUCE_TAIGA;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> TREES_OLD_GROWTH_PINE_TAIGA;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> TREES_JUNGLE;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> BAMBOO_VEGETATION;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> MUSHROOM_ISLAND_VEGETATION;

    @Shadow @Final public static ResourceKey<ConfiguredFeature<?, ?>> MANGROVE_VEGETATION;

    /**
     * At runtime Mixin binds this shadow to the target's private grassPatch, so the null in this
     * body is not what callers receive. The real method takes a block state provider and a try
     * count and builds a RandomPatchConfiguration from them.
     */
    @Shadow private static RandomPatchConfiguration grassPatch(BlockStateProvider pStateProvider, int pTries) {
        return null;
    }

    /**
     * The injection is at HEAD with cancellable set, so this body runs before any vanilla
     * statement of bootstrap.
     */
    @Inject(at = @At("HEAD"), method = "bootstrap", cancellable = true)
    private static void bootstrap(BootstrapContext<ConfiguredFeature<?, ?>> context, CallbackInfo ci) {
        // Cancelling first means the vanilla body does not run after this method returns. Every
        // configured feature this bootstrap call provides must therefore be registered below.
        ci.cancel();

        // Lookups come from the bootstrap context. getOrThrow throws when a key cannot be
        // resolved, so a missing dependency fails bootstrap here rather than at a later use.
        HolderGetter<ConfiguredFeature<?, ?>> registry = context.lookup(Registries.CONFIGURED_FEATURE);
        // These results are discarded. The calls only resolve their keys, and bootstrap fails if
        // any of them is absent.
        registry.getOrThrow(TreeFeatures.HUGE_BROWN_MUSHROOM);
        registry.getOrThrow(TreeFeatures.HUGE_RED_MUSHROOM);
        // These two configured bee trees are kept because TREES_PLAINS wraps them with
        // inlinePlaced at the end of the method.
        Holder<ConfiguredFeature<?, ?>> fancyOakBees005 = registry.getOrThrow(TreeFeatures.FANCY_OAK_BEES_005);
        Holder<ConfiguredFeature<?, ?>> oakBees005 = registry.getOrThrow(TreeFeatures.OAK_BEES_005);
        registry.getOrThrow(PATCH_GRASS_JUNGLE);
        // The tree selectors below need PlacedFeature holders, which come from a separate lookup
        // on the placed feature registry.
        HolderGetter<PlacedFeature> placedRegistry = context.lookup(Registries.PLACED_FEATURE);
        placedRegistry.getOrThrow(TreePlacements.DARK_OAK_CHECKED);
        placedRegistry.getOrThrow(TreePlacements.BIRCH_CHECKED);
        // fancyOakChecked and oakChecked feed TREES_WATER. birchBees002, fancyOakBees002 and
        // oakBees002 feed TREES_FLOWER_FOREST.
        Holder<PlacedFeature> fancyOakChecked = placedRegistry.getOrThrow(TreePlacements.FANCY_OAK_CHECKED);
        Holder<PlacedFeature> birchBees002 = placedRegistry.getOrThrow(TreePlacements.BIRCH_BEES_002);
        Holder<PlacedFeature> fancyOakBees002 = placedRegistry.getOrThrow(TreePlacements.FANCY_OAK_BEES_002);
        placedRegistry.getOrThrow(TreePlacements.FANCY_OAK_BEES);
        placedRegistry.getOrThrow(TreePlacements.PINE_CHECKED);
        placedRegistry.getOrThrow(TreePlacements.SPRUCE_CHECKED);
        placedRegistry.getOrThrow(TreePlacements.PINE_ON_SNOW);
        placedRegistry.getOrThrow(TreePlacements.ACACIA_CHECKED);
        placedRegistry.getOrThrow(TreePlacements.SUPER_BIRCH_BEES_0002);
        placedRegistry.getOrThrow(TreePlacements.BIRCH_BEES_0002_PLACED);
        placedRegistry.getOrThrow(TreePlacements.FANCY_OAK_BEES_0002);
        placedRegistry.getOrThrow(TreePlacements.JUNGLE_BUSH);
        placedRegistry.getOrThrow(TreePlacements.MEGA_SPRUCE_CHECKED);
        placedRegistry.getOrThrow(TreePlacements.MEGA_PINE_CHECKED);
        placedRegistry.getOrThrow(TreePlacements.MEGA_JUNGLE_TREE_CHECKED);
        placedRegistry.getOrThrow(TreePlacements.TALL_MANGROVE_CHECKED);
        Holder<PlacedFeature> oakChecked = placedRegistry.getOrThrow(TreePlacements.OAK_CHECKED);
        Holder<PlacedFeature> oakBees002 = placedRegistry.getOrThrow(TreePlacements.OAK_BEES_002);
        placedRegistry.getOrThrow(TreePlacements.SUPER_BIRCH_BEES);
        placedRegistry.getOrThrow(TreePlacements.SPRUCE_ON_SNOW);
        placedRegistry.getOrThrow(TreePlacements.OAK_BEES_0002);
        placedRegistry.getOrThrow(TreePlacements.JUNGLE_TREE_CHECKED);
        placedRegistry.getOrThrow(TreePlacements.MANGROVE_CHECKED);
        // No configuration argument is given, so FeatureUtils supplies the empty configuration
        // that the vines feature takes.
        FeatureUtils.register(context, VINES, Feature.VINES);
        // Single red mushroom blocks are scattered by a random patch. simplePatchConfiguration
        // wraps the block feature with the try count and spread that FeatureUtils uses by default.
        FeatureUtils.register(
                context,
                PATCH_RED_MUSHROOM,
                Feature.RANDOM_PATCH,
                FeatureUtils.simplePatchConfiguration(
                        Feature.SIMPLE_BLOCK,
                        new SimpleBlockConfiguration(BlockStateProvider.simple(Blocks.RED_MUSHROOM))
                )
        );
        // Twenty tries spread up to 4 blocks horizontally and 0 vertically, each placing a sugar
        // cane column whose height is 2 to 4, biased toward the low end. The filter lets a try
        // through only when three things hold: the spot is air, sugar cane would survive there,
        // and water or flowing water sits in one of the four horizontal neighbours one block
        // lower. For a try at (10, 64, 5) the water checks look at (11, 63, 5), (9, 63, 5), (10,
        // 63, 6) and (10, 63, 4).
        FeatureUtils.register(
                context,
                PATCH_SUGAR_CANE,
                Feature.RANDOM_PATCH,
                new RandomPatchConfiguration(
                        20,
                        4,
                        0,
                        PlacementUtils.inlinePlaced(
                                Feature.BLOCK_COLUMN,
                                BlockColumnConfiguration.simple(
                                        BiasedToBottomInt.of(2, 4), BlockStateProvider.simple(Blocks.SUGAR_CANE)
                                ),
                                BlockPredicateFilter.forPredicate(
                                        BlockPredicate.allOf(
                                                BlockPredicate.ONLY_IN_AIR_PREDICATE,
                                                BlockPredicate.wouldSurvive(Blocks.SUGAR_CANE.defaultBlockState(), BlockPos.ZERO),
                                                BlockPredicate.anyOf(
                                                        BlockPredicate.matchesFluids(new BlockPos(1, -1, 0), Fluids.WATER, Fluids.FLOWING_WATER),
                                                        BlockPredicate.matchesFluids(new BlockPos(-1, -1, 0), Fluids.WATER, Fluids.FLOWING_WATER),
                                                        BlockPredicate.matchesFluids(new BlockPos(0, -1, 1), Fluids.WATER, Fluids.FLOWING_WATER),
                                                        BlockPredicate.matchesFluids(new BlockPos(0, -1, -1), Fluids.WATER, Fluids.FLOWING_WATER)
                                                )
                                        )
                                )
                        )
                )
        );
        // The weighted list holds a single entry, red tulip with weight 1, so every flower this
        // patch places is a red tulip. grassPatch builds the patch with 64 tries.
        FeatureUtils.register(
                context,
                FLOWER_DEFAULT,
                Feature.FLOWER,
                grassPatch(
                        new WeightedStateProvider(SimpleWeightedRandomList.<BlockState>builder().add(Blocks.RED_TULIP.defaultBlockState(), 1)),
                        64
                )
        );
        // This patch makes ninety-six tries with horizontal spread 6 and vertical spread 2, and
        // onlyWhenEmpty restricts them to empty cells. NoiseProvider samples seeded noise (seed
        // 2345, first octave 0) at the position scaled by 0.020833334 and maps the value onto its
        // two-state list. As a result, poppies and red tulips form broad areas rather than a
        // per-block random mix.
        FeatureUtils.register(
                context,
                FLOWER_FLOWER_FOREST,
                Feature.FLOWER,
                new RandomPatchConfiguration(
                        96,
                        6,
                        2,
                        PlacementUtils.onlyWhenEmpty(
                                Feature.SIMPLE_BLOCK,
                                new SimpleBlockConfiguration(
                                        new NoiseProvider(
                                                2345L,
                                                new NormalNoise.NoiseParameters(0, 1.0),
                                                0.020833334F,
                                                List.of(Blocks.POPPY.defaultBlockState(), Blocks.RED_TULIP.defaultBlockState())
                                        )
                                )
                        )
                )
        );
        // This patch makes sixty-four tries, with the same spread and empty-cell rule as the
        // flower forest patch. NoiseThresholdProvider reads noise scaled by 0.005. Below -0.8 it
        // picks from the low list, red tulip. Otherwise it picks from the high list, poppy, with
        // chance 0.33333334, and else returns the default dandelion. A noise value of -0.9 yields
        // a red tulip; at 0.2 about one try in three yields a poppy and the rest dandelions.
        FeatureUtils.register(
                context,
                FLOWER_PLAIN,
                Feature.FLOWER,
                new RandomPatchConfiguration(
                        64,
                        6,
                        2,
                        PlacementUtils.onlyWhenEmpty(
                                Feature.SIMPLE_BLOCK,
                                new SimpleBlockConfiguration(
                                        new NoiseThresholdProvider(
                                                2345L,
                                                new NormalNoise.NoiseParameters(0, 1.0),
                                                0.005F,
                                                -0.8F,
                                                0.33333334F,
                                                Blocks.DANDELION.defaultBlockState(),
                                                List.of(Blocks.RED_TULIP.defaultBlockState()),
                                                List.of(Blocks.POPPY.defaultBlockState())
                                        )
                                )
                        )
                )
        );
        // DualNoiseProvider reads a slow noise (first octave -10, scale 1.0) to decide how many
        // candidate states, from 1 to 3 inclusive, apply around a position. A second seeded noise
        // (seed 2345, first octave -3, scale 1.0) then picks among the candidates drawn from the
        // poppy and dandelion list, so the local mix shifts gradually across the area.
        FeatureUtils.register(
                context,
                FLOWER_MEADOW,
                Feature.FLOWER,
                new RandomPatchConfiguration(
                        96,
                        6,
                        2,
                        PlacementUtils.onlyWhenEmpty(
                                Feature.SIMPLE_BLOCK,
                                new SimpleBlockConfiguration(
                                        new DualNoiseProvider(
                                                new InclusiveRange(1, 3),
                                                new NormalNoise.NoiseParameters(-10, 1.0),
                                                1.0F,
                                                2345L,
                                                new NormalNoise.NoiseParameters(-3, 1.0),
                                                1.0F,
                                                List.of(Blocks.POPPY.defaultBlockState(), Blocks.DANDELION.defaultBlockState())
                                        )
                                )
                        )
                )
        );
        // RANDOM_SELECTOR tries its entries in order, each with its own roll against its chance,
        // and falls back to the default when no roll succeeds. Here birchBees002 is chosen with
        // probability 0.2 and fancyOakBees002 with 0.8 × 0.1 = 0.08. oakBees002 takes the
        // remaining 0.72.
        FeatureUtils.register(
                context,
                TREES_FLOWER_FOREST,
                Feature.RANDOM_SELECTOR,
                new RandomFeatureConfiguration(
                        List.of(
                                new WeightedPlacedFeature(birchBees002, 0.2F),
                                new WeightedPlacedFeature(fancyOakBees002, 0.1F)
                        ),
                        oakBees002
                )
        );
        // This selector has one entry at 0.1 and a default, so fancyOakChecked is chosen in about
        // one placement in ten and oakChecked in the other nine.
        FeatureUtils.register(
                context,
                TREES_WATER, Feature.RANDOM_SELECTOR, new RandomFeatureConfiguration(List.of(new WeightedPlacedFeature(fancyOakChecked, 0.1F)), oakChecked)
        );
        // Selector entries and the default must be placed features, so inlinePlaced wraps the two
        // configured bee trees without adding placement modifiers. The fancy oak is chosen with
        // chance 0.33333334, about one in three, and the plain oak otherwise.
        FeatureUtils.register(
                context,
                TREES_PLAINS,
                Feature.RANDOM_SELECTOR,
                new RandomFeatureConfiguration(
                        List.of(
                                new WeightedPlacedFeature(PlacementUtils.inlinePlaced(fancyOakBees005), 0.33333334F)
                        ),
                        PlacementUtils.inlinePlaced(oakBees005)
                )
        );
    }
}
