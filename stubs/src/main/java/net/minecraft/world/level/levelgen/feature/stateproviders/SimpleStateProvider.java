// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.levelgen.feature.stateproviders;

public class SimpleStateProvider extends BlockStateProvider {
    public final net.minecraft.world.level.block.state.BlockState state;

    protected SimpleStateProvider(net.minecraft.world.level.block.state.BlockState state) { this.state = state; }
}
