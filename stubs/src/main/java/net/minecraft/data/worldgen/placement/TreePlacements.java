// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.data.worldgen.placement;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class TreePlacements {
    public static final ResourceKey<PlacedFeature>
            DARK_OAK_CHECKED = key("dark_oak_checked"), BIRCH_CHECKED = key("birch_checked"), FANCY_OAK_CHECKED = key("fancy_oak_checked"),
            BIRCH_BEES_002 = key("birch_bees_002"), FANCY_OAK_BEES_002 = key("fancy_oak_bees_002"), FANCY_OAK_BEES = key("fancy_oak_bees"),
            PINE_CHECKED = key("pine_checked"), SPRUCE_CHECKED = key("spruce_checked"), PINE_ON_SNOW = key("pine_on_snow"),
            ACACIA_CHECKED = key("acacia_checked"), SUPER_BIRCH_BEES_0002 = key("super_birch_bees_0002"),
            BIRCH_BEES_0002_PLACED = key("birch_bees_0002_placed"), FANCY_OAK_BEES_0002 = key("fancy_oak_bees_0002"),
            JUNGLE_BUSH = key("jungle_bush"), MEGA_SPRUCE_CHECKED = key("mega_spruce_checked"), MEGA_PINE_CHECKED = key("mega_pine_checked"),
            MEGA_JUNGLE_TREE_CHECKED = key("mega_jungle_tree_checked"), TALL_MANGROVE_CHECKED = key("tall_mangrove_checked"),
            OAK_CHECKED = key("oak_checked"), OAK_BEES_002 = key("oak_bees_002"), SUPER_BIRCH_BEES = key("super_birch_bees"),
            SPRUCE_ON_SNOW = key("spruce_on_snow"), OAK_BEES_0002 = key("oak_bees_0002"), JUNGLE_TREE_CHECKED = key("jungle_tree_checked"),
            MANGROVE_CHECKED = key("mangrove_checked");

    private static ResourceKey<PlacedFeature> key(String name) { return PlacementUtils.createKey(name); }
}
