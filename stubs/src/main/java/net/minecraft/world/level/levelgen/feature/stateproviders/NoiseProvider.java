// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import java.util.List;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.synth.NormalNoise.NoiseParameters;

public class NoiseProvider extends BlockStateProvider {
    public final List<BlockState> states;

    /**
     * Only the state list is kept; seed, noise and scale are dropped.
     */
    public NoiseProvider(long seed, NoiseParameters parameters, float scale, List<BlockState> states) { this.states = states; }
}
