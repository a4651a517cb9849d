package pl.dalsatra.horrormod.mixin;

import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import pl.dalsatra.horrormod.state.Payloads;

/**
 * While TREE_LEAVEOUT is set, leaves are left out when their section re-renders.
 */
@Mixin(LevelRenderer.class)
public class LevelRendererMixin {
    @Inject(at = @At("HEAD"), method = "renderBlock", cancellable = true)
    public void renderBlock(BlockState state, BlockPos pos, CallbackInfo ci) {
        if (Payloads.TREE_LEAVEOUT.get() && state.is(BlockTags.LEAVES))
            ci.cancel();
    }
}
