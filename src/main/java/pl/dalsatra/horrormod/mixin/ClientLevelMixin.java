/*
 * While the RED_NIGHT flag is set, the sky colour computed by ClientLevel gets a stronger red
 * channel, and green and blue are left unchanged.
 */
package pl.dalsatra.horrormod.mixin;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import pl.dalsatra.horrormod.state.Payloads;

@Mixin(ClientLevel.class)
public class ClientLevelMixin {
    @Inject(at = @At("RETURN"), method = "getSkyColor", cancellable = true)
    public void getSkyColor(Vec3 cameraEntityPos, float partialTicks, CallbackInfoReturnable<Vec3> cir) {
        if (Payloads.RED_NIGHT.get()) {
            var ret = cir.getReturnValue();
            // The red channel gains 0.01 and is then scaled by 1.2, capped at 1; 0.5 becomes
            // 0.612, 0.9 would be 1.092 and is capped to 1, and 0 becomes 0.012.
            ret = new Vec3(
                    Math.min(1, (ret.x + 0.01) * 1.2),
                    ret.y,
                    ret.z
            );

            cir.setReturnValue(ret);
        }
    }
}
