/*
 * Replaces LivingEntity.canBeSeenAsEnemy so its result is simply canBeSeenByAnyone.
 */
package pl.dalsatra.horrormod.mixin;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {
    @Shadow
    public abstract boolean canBeSeenByAnyone();

    @Inject(at = @At("HEAD"), method = "canBeSeenAsEnemy", cancellable = true)
    public void canBeSeenAsEnemy(CallbackInfoReturnable<Boolean> cir) {
        // Setting a return value on a cancellable callback ends the method here, so none of the
        // original body runs.
        cir.setReturnValue(canBeSeenByAnyone());
    }
}
