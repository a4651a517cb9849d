/*
 * Overrides both sign interaction paths of wall signs so that in SLEEPY_BLACK a click with or
 * without an item always fails, while every other dimension keeps SignBlock's behaviour. Because
 * the mixin extends SignBlock, super calls reach the normal sign handling. The signs that
 * ServerPlayerMixin scans for therefore cannot be opened for editing inside that dimension.
 */
package pl.dalsatra.horrormod.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SignBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.phys.BlockHitResult;

import org.lwjgl.system.NonnullDefault;
import org.spongepowered.asm.mixin.Mixin;

import pl.dalsatra.horrormod.resources.Worlds;

@Mixin(WallSignBlock.class)
public abstract class WallSignBlockMixin extends SignBlock {
    protected WallSignBlockMixin(WoodType woodType, BlockBehaviour.Properties properties) {
        super(woodType, properties);
    }

    @Override @NonnullDefault
    protected ItemInteractionResult useItemOn(ItemStack itemstack, BlockState blockState,
                                                  Level level, BlockPos position,
                                                  Player player, InteractionHand hand, BlockHitResult hitRes) {
        // FAIL ends the interaction here, so the sign's own item handling does not run.
        if (level.dimension().equals(Worlds.SLEEPY_BLACK))
            return ItemInteractionResult.FAIL;
        else
            return super.useItemOn(itemstack, blockState, level, position, player, hand, hitRes);
    }

    @Override @NonnullDefault
    protected InteractionResult useWithoutItem(BlockState state,
                                               Level level, BlockPos position,
                                               Player player, BlockHitResult hitResult) {
        // FAIL means the sign is not opened for editing.
        if (level.dimension().equals(Worlds.SLEEPY_BLACK))
            return InteractionResult.FAIL;
        else
            return super.useWithoutItem(state, level, position, player, hitResult);
    }
}
