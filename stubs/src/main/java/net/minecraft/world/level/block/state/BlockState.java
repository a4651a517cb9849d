// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;

public class BlockState extends StateHolder<Block, BlockState> {
    public BlockState(Block owner) { super(owner); }
    public Block getBlock() { return owner; }
    public boolean is(Block block) { return owner == block; }
    /**
     * Only the leaves tag is known, and only oak leaves carry it; Minecraft reads tag membership
     * from data, so every other tag is false here.
     */
    public boolean is(TagKey<Block> tag) { return tag.equals(BlockTags.LEAVES) && owner == Blocks.OAK_LEAVES; }
    public boolean isAir() { return owner == Blocks.AIR; }
    public FluidState getFluidState() { return (owner == Blocks.WATER ? Fluids.WATER : owner == Blocks.LAVA ? Fluids.LAVA : Fluids.EMPTY).defaultFluidState(); }
    public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) { return owner.useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit); }
    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) { return owner.useWithoutItem(this, level, hit.getBlockPos(), player, hit); }
}
