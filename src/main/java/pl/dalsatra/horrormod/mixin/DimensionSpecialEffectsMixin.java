/*
 * Always adds a fixed 0.025 to the red channel of the overworld's brightness-dependent fog colour,
 * with no flag check.
 */
package pl.dalsatra.horrormod.mixin;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(DimensionSpecialEffects.OverworldEffects.class)
public class DimensionSpecialEffectsMixin {
    @Inject(at = @At("RETURN"), method = "getBrightnessDependentFogColor", cancellable = true)
    public void getBrightnessDependentFogColor(Vec3 fogColor, float brightness, CallbackInfoReturnable<Vec3> cir) {
        var ret = cir.getReturnValue();
        // Red is capped at 1; 0.7 becomes 0.725, and 0.99 becomes 1.
        ret = new Vec3(
                Math.min(1, ret.x + 0.025),
                ret.y,
                ret.z
        );

        cir.setReturnValue(ret);
    }
}
