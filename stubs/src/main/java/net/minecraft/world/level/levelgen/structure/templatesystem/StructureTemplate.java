// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public class StructureTemplate {
    public final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();

    /**
     * Ignores pivot, settings and random and always returns true; Minecraft returns false for an
     * empty template.
     */
    public boolean placeInWorld(ServerLevel level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
        blocks.forEach((p, s) -> level.setBlock(new BlockPos(pos.getX() + p.getX(), pos.getY() + p.getY(), pos.getZ() + p.getZ()), s, flags, 512));
        return true;
    }
}
