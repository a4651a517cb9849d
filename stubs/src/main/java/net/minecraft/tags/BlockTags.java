// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.tags;

public class BlockTags {
    public static final TagKey<net.minecraft.world.level.block.Block> LEAVES = new TagKey<>(net.minecraft.resources.ResourceLocation.withDefaultNamespace("leaves"));
}
