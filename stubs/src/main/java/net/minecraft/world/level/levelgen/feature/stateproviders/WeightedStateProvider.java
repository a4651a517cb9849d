// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.levelgen.feature.stateproviders;

public class WeightedStateProvider extends BlockStateProvider {
    public WeightedStateProvider(net.minecraft.util.random.SimpleWeightedRandomList.Builder<net.minecraft.world.level.block.state.BlockState> states) {}
}
