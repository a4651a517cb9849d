// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;

public record BlockPredicateFilter(BlockPredicate predicate) {
    public static BlockPredicateFilter forPredicate(BlockPredicate predicate) { return new BlockPredicateFilter(predicate); }
}
