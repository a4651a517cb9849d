// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import java.util.List;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.synth.NormalNoise.NoiseParameters;

public class DualNoiseProvider extends NoiseProvider {
    public DualNoiseProvider(net.minecraft.util.InclusiveRange<Integer> variety, NoiseParameters slowNoise, float slowScale, long seed,
                             NoiseParameters parameters, float scale, List<BlockState> states) {
        // variety, slowNoise and slowScale are dropped, unlike Minecraft, which uses them to vary
        // the pick.
        super(seed, parameters, scale, states);
    }
}
