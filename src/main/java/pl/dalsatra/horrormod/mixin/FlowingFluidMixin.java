/*
 * While the PAUSE flag is set, every call to spread is cancelled before it starts, so flowing
 * fluids do not expand; calls made after the flag clears run normally.
 */
package pl.dalsatra.horrormod.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.FluidState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import pl.dalsatra.horrormod.state.Payloads;

@Mixin(FlowingFluid.class)
public class FlowingFluidMixin {
    @Inject(at = @At("HEAD"), method = "spread", cancellable = true)
    public void spread(Level level, BlockPos pos, FluidState state, CallbackInfo ci) {
        if (Payloads.PAUSE.get())
            ci.cancel();
    }
}
