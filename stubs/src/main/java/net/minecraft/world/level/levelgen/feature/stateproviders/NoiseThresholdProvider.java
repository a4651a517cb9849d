// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import java.util.List;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.synth.NormalNoise.NoiseParameters;

public class NoiseThresholdProvider extends BlockStateProvider {
    public final BlockState defaultState;
    public final List<BlockState> lowStates, highStates;

    /**
     * Seed, noise, scale, threshold and highChance are dropped; Minecraft picks among these states
     * by noise.
     */
    public NoiseThresholdProvider(long seed, NoiseParameters parameters, float scale, float threshold, float highChance,
                                  BlockState defaultState, List<BlockState> lowStates, List<BlockState> highStates) {
        this.defaultState = defaultState;
        this.lowStates = lowStates;
        this.highStates = highStates;
    }
}
