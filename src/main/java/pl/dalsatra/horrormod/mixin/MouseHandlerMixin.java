/*
 * Discards mouse button, scroll and movement events while the MOUSE_BLOCKING payload flag is set,
 * by cancelling each handler at its start.
 */
package pl.dalsatra.horrormod.mixin;

import net.minecraft.client.MouseHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import pl.dalsatra.horrormod.state.Payloads;

@Mixin(MouseHandler.class)
public class MouseHandlerMixin {
    @Inject(at = @At("HEAD"), method = "onPress", cancellable = true)
    public void onPress(long windowPointer, int button, int action, int modifiers, CallbackInfo ci) {
        if (Payloads.MOUSE_BLOCKING.get()) {
            ci.cancel();
        }
    }

    /**
     * One handler serves both methods because onScroll and onMove share the parameter list (long,
     * double, double). The flag is read on every event.
     */
    @Inject(at = @At("HEAD"), method = {"onScroll", "onMove"}, cancellable = true)
    public void onScrollOrMove(long windowPointer, double xOffset, double yOffset, CallbackInfo ci) {
        if (Payloads.MOUSE_BLOCKING.get()) {
            ci.cancel();
        }
    }
}
