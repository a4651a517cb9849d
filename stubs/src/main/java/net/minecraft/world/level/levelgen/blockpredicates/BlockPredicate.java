// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.levelgen.blockpredicates;

import net.minecraft.core.BlockPos;

/**
 * Each factory ignores its arguments and returns a predicate with no test, unlike Minecraft's,
 * which check the world.
 */
public interface BlockPredicate {
    BlockPredicate ONLY_IN_AIR_PREDICATE = new BlockPredicate() {};

    static BlockPredicate allOf(BlockPredicate... predicates) { return new BlockPredicate() {}; }
    static BlockPredicate anyOf(BlockPredicate... predicates) { return new BlockPredicate() {}; }
    static BlockPredicate wouldSurvive(net.minecraft.world.level.block.state.BlockState state, BlockPos offset) { return new BlockPredicate() {}; }
    static BlockPredicate matchesFluids(BlockPos offset, net.minecraft.world.level.material.Fluid... fluids) { return new BlockPredicate() {}; }
}
