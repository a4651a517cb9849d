/*
 * Cancels PlayerFaceRenderer.draw at its start, so calls to this overload return without drawing
 * any face.
 */
package pl.dalsatra.horrormod.mixin;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.PlayerFaceRenderer;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlayerFaceRenderer.class)
public class PlayerFaceRendererMixin {
    /**
     * The full descriptor pins the overload that takes position, size, and the hat and upside-down
     * flags; only that overload is hooked directly.
     */
    @Inject(at = @At("HEAD"), method = "draw(Lnet/minecraft/client/gui/GuiGraphics;Lnet/minecraft/resources/ResourceLocation;IIIZZ)V", cancellable = true)
    private static void draw(GuiGraphics guiGraphics, ResourceLocation skinTexture, int x, int y, int size, boolean drawHat, boolean upsideDown, CallbackInfo ci) {
        ci.cancel();
    }
}
