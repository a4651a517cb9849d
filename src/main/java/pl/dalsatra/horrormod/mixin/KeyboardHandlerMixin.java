/*
 * Client mixin that silences the keyboard while the KEY_BLOCKING flag is on.
 */
package pl.dalsatra.horrormod.mixin;

import net.minecraft.client.KeyboardHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import pl.dalsatra.horrormod.state.Payloads;

@Mixin(KeyboardHandler.class)
public class KeyboardHandlerMixin {
    /**
     * While KEY_BLOCKING is set, key events are dropped before the handler runs.
     */
    @Inject(at = @At("HEAD"), method = "keyPress", cancellable = true)
    public void keyPress(long windowPointer, int key, int scanCode, int action, int modifiers, CallbackInfo ci) {
        // The action is not checked, so presses, repeats and releases are all dropped, Escape
        // included.
        if (Payloads.KEY_BLOCKING.get()) {
            ci.cancel();
        }
    }
}
