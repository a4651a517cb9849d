/*
 * Cancels reportNotCollectedHolders on RegistrySetBuilder's BuildState at its start, so the
 * builder does not report holders that were never collected.
 */
package pl.dalsatra.horrormod.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "net.minecraft.core.RegistrySetBuilder$BuildState")
public class RegistrySetBuilderMixin {
    @Inject(at = @At("HEAD"), method = "reportNotCollectedHolders", cancellable = true)
    public void reportNotCollectedHolders(CallbackInfo ci) {
        ci.cancel();
    }
}
