/*
 * Client mixin that keeps leaf blocks out of chunk section meshes while the TREE_LEAVEOUT flag is
 * on.
 */
package pl.dalsatra.horrormod.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.model.data.ModelData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import pl.dalsatra.horrormod.state.Payloads;

/**
 * While TREE_LEAVEOUT is set, leaves are left out when their section re-renders: a rebuilt section
 * draws each of its blocks through renderBatched.
 */
@Mixin(BlockRenderDispatcher.class)
public class BlockRenderDispatcherMixin {
    /**
     * The full descriptor selects the NeoForge overload that takes ModelData and RenderType.
     * Section meshes are cached, so changing the flag alone changes nothing on screen until the
     * sections are rebuilt; that is why the server follows TREE_LEAVEOUT with a
     * ChunkRefreshPacket, as day 2 in DaysTest checks.
     */
    @Inject(at = @At("HEAD"), method = "renderBatched(Lnet/minecraft/world/level/block/state/BlockState;Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/level/BlockAndTintGetter;Lcom/mojang/blaze3d/vertex/PoseStack;Lcom/mojang/blaze3d/vertex/VertexConsumer;ZLnet/minecraft/util/RandomSource;Lnet/neoforged/neoforge/client/model/data/ModelData;Lnet/minecraft/client/renderer/RenderType;)V", cancellable = true)
    public void renderBatched(BlockState state, BlockPos pos, BlockAndTintGetter level, PoseStack poseStack, VertexConsumer consumer, boolean checkSides,
                              RandomSource random, ModelData modelData, RenderType renderType, CallbackInfo ci) {
        // Cancelling at the head skips the whole block in every render type it would be drawn in.
        // Blocks outside the leaves tag are drawn as usual.
        if (Payloads.TREE_LEAVEOUT.get() && state.is(BlockTags.LEAVES))
            ci.cancel();
    }
}
