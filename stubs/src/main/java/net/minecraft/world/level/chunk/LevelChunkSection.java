// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.chunk;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunkSection {
    /**
     * A plain list of the states present, not a 16x16x16 grid as in Minecraft.
     */
    public final List<BlockState> states = new ArrayList<>();

    public boolean hasOnlyAir() { return states.stream().allMatch(BlockState::isAir); }
    public boolean maybeHas(Predicate<BlockState> predicate) { return states.stream().anyMatch(predicate); }
}
