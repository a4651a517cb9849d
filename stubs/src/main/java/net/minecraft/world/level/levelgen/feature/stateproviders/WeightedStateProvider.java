// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import java.util.Map;
import net.minecraft.world.level.block.state.BlockState;

public class WeightedStateProvider extends BlockStateProvider {
    public final Map<BlockState, Integer> weightedList;

    public WeightedStateProvider(net.minecraft.util.random.SimpleWeightedRandomList.Builder<BlockState> states) { weightedList = states.weights; }
}
