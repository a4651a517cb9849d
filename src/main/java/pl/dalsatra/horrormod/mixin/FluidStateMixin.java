/*
 * While the PAUSE flag is set, every animateTick call on a fluid state is cancelled at its start,
 * so the fluid's per-tick animation step is skipped.
 */
package pl.dalsatra.horrormod.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import pl.dalsatra.horrormod.state.Payloads;

@Mixin(FluidState.class)
public class FluidStateMixin {
    @Inject(at = @At("HEAD"), method = "animateTick", cancellable = true)
    public void animateTick(Level level, BlockPos pos, RandomSource random, CallbackInfo ci) {
        if (Payloads.PAUSE.get())
            ci.cancel();
    }
}
