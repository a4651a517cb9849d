// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.levelgen.feature.stateproviders;

/**
 * No getState method here, unlike Minecraft's provider.
 */
public abstract class BlockStateProvider {
    public static SimpleStateProvider simple(net.minecraft.world.level.block.Block block) { return new SimpleStateProvider(block.defaultBlockState()); }
}
