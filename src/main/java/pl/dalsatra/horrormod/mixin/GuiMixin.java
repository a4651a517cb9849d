/*
 * Reworks the in-game HUD. The crosshair is drawn in every camera mode and the experience bar is
 * hidden. After the vanilla layers render, it draws a two-line notice and, depending on payload
 * flags, a translucent blue wash or a random red rectangle. Heart sprites get random types,
 * variants and horizontal offsets. The health, armor and food bars run with the window's scaled
 * height raised by 7 and wiggling toggled on, and both are undone afterwards. The constructor hook
 * must fill the shared Random and heart-type cache before any render call reads them.
 */
package pl.dalsatra.horrormod.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import java.util.Random;

import net.minecraft.client.CameraType;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.DebugScreenOverlay;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import pl.dalsatra.horrormod.mixin.accessors.IWindow;
import pl.dalsatra.horrormod.mixininterface.IGuiGraphics;
import pl.dalsatra.horrormod.state.Payloads;

@Mixin(Gui.class)
public class GuiMixin {
    @Shadow
    @Final
    private Minecraft minecraft;

    @Shadow
    @Final
    private DebugScreenOverlay debugOverlay;

    @Unique
    private Random horrorMod$random;
    @Unique
    private Gui.HeartType[] horrorMod$heartTypes;

    /**
     * Returning true makes renderCrosshair treat every camera type as first person, so the
     * crosshair also draws in third-person views.
     */
    @Redirect(at = @At(value = "INVOKE", target = "Lnet/minecraft/client/CameraType;isFirstPerson()Z"), method = "renderCrosshair")
    private boolean isFirstPerson(CameraType cameraType) { return true; }

    /**
     * CTOR_HEAD runs before the rest of the Gui constructor, so both unique fields exist before
     * any render path touches them.
     */
    @Inject(at = @At("CTOR_HEAD"), method = "<init>")
    public void init(Minecraft minecraft, CallbackInfo ci) {
        horrorMod$random = new Random();
        // values() returns a new array on each call, so the array is cached once here and indexed
        // by the heart redirect on every draw.
        horrorMod$heartTypes = Gui.HeartType.values();
    }

    /**
     * Shifted AFTER the layer manager's render, so everything below paints on top of the vanilla
     * HUD layers.
     */
    @Inject(at = @At(
        value = "INVOKE",
        target = "Lnet/neoforged/neoforge/client/gui/GuiLayerManager;render(Lnet/minecraft/client/gui/GuiGraphics;Lnet/minecraft/client/DeltaTracker;)V",
        shift = At.Shift.AFTER
    ), method = "render")
    public void render(GuiGraphics guiGraphics, DeltaTracker deltaTracker, CallbackInfo ci) {
        // The notice is drawn only while the debug screen is closed, since both sit at the
        // top-left corner.
        if (!this.debugOverlay.showDebugScreen()) {
            guiGraphics.drawString(this.minecraft.font, "This version is testing and contains some bugs.", 0, 0, 0xCCCCCC);
            // The second line starts one font line height down, directly under the first.
            guiGraphics.drawString(this.minecraft.font, "If you find something strange write to minecraft.net", 0, this.minecraft.font.lineHeight, 0xCCCCCC);
        }

        // BLUE_WORLD wins over RED_STRAPS; when it is set, the red rectangle is not drawn that
        // frame. 0x770000FF is ARGB: alpha 0x77 over pure blue.
        if (Payloads.BLUE_WORLD.get()) {
            guiGraphics.fill(0, 0, guiGraphics.guiWidth(), guiGraphics.guiHeight(), 0x770000FF);
        }
        else if (Payloads.RED_STRAPS.get()) {
            int width = guiGraphics.guiWidth();
            int height = guiGraphics.guiHeight();

            // Four new random corners are picked every frame, with exclusive upper bounds. For
            // width 320, x1 falls in 0..306 and x2 in 13..319; y uses 16 in the same way.
            guiGraphics.fill(
                    horrorMod$random.nextInt(0, width - 13), horrorMod$random.nextInt(0, height - 16),
                    horrorMod$random.nextInt(13, width), horrorMod$random.nextInt(16, height),
                    0xffff0000
            );
        }
    }

    /**
     * Cancelling at HEAD skips the whole experience bar.
     */
    @Inject(at = @At("HEAD"), method = "renderExperienceBar", cancellable = true)
    private void renderExperienceBar(GuiGraphics guiGraphics, int x, CallbackInfo ci) {
        ci.cancel();
    }

    /**
     * One wrapper serves three methods because each takes only the GuiGraphics.
     */
    @WrapMethod(method = {"renderHealthLevel", "renderArmorLevel", "renderFoodLevel"})
    private void renderPlayerHealth(GuiGraphics guiGraphics, Operation<Void> original) {
        var window = minecraft.getWindow();
        var iwindow = (IWindow) (Object) window;
        var igraphics = (IGuiGraphics) guiGraphics;

        // The original scaled height is kept so it can be written back after the wrapped call.
        var value = window.getGuiScaledHeight();

        // Inside the wrapped call every read of the scaled height sees the value plus 7, e.g. 240
        // becomes 247. The toggle pair brackets the call, so wiggling is switched only while these
        // bars draw.
        iwindow.horrorMod$guiScaledHeight(value + 7);
        igraphics.horrorMod$toggleWiggling();
        original.call(guiGraphics);
        igraphics.horrorMod$toggleWiggling();
        iwindow.horrorMod$guiScaledHeight(value);
    }

    /**
     * Ignores the heart type renderHeart chose and takes a uniformly random one from the cached
     * array, passing the flags through. Its getSprite is itself wrapped below, so the final sprite
     * comes from that random type's fields.
     */
    @Redirect(at = @At(
        value = "INVOKE",
        target = "Lnet/minecraft/client/gui/Gui$HeartType;getSprite(ZZZ)Lnet/minecraft/resources/ResourceLocation;"
    ), method = "renderHeart")
    private ResourceLocation renderHeart__getSprite(Gui.HeartType instance, boolean hardcore, boolean halfHeart, boolean blinking) {
        var index = horrorMod$random.nextInt(0, horrorMod$heartTypes.length);
        var heart = horrorMod$heartTypes[index];
        return heart.getSprite(hardcore, halfHeart, blinking);
    }

    @Redirect(at = @At(
        value = "INVOKE",
        target = "Lnet/minecraft/client/gui/GuiGraphics;blitSprite(Lnet/minecraft/resources/ResourceLocation;IIII)V"
    ), method = "renderHeart")
    private void renderHeart__blitSprite(GuiGraphics guiGraphics, ResourceLocation sprite, int x, int y, int width, int height) {
        // Each heart is drawn at a random horizontal offset from -7 to 17 inclusive, with y
        // unchanged, so hearts jitter on every draw.
        guiGraphics.blitSprite(sprite, x + horrorMod$random.nextInt(-7, 18), y, width, height);
    }

    @Mixin(Gui.HeartType.class)
    public static class HeartType {
        @Shadow
        @Final
        private ResourceLocation halfBlinking;
        @Shadow
        @Final
        private ResourceLocation fullBlinking;
        @Shadow
        @Final
        private ResourceLocation hardcoreHalfBlinking;
        @Shadow
        @Final
        private ResourceLocation hardcoreFullBlinking;
        @Shadow
        @Final
        private ResourceLocation hardcoreFull;
        @Shadow
        @Final
        private ResourceLocation hardcoreHalf;
        @Shadow
        @Final
        private ResourceLocation full;
        @Shadow
        @Final
        private ResourceLocation half;

        /**
         * Unique fields are added to each enum constant, so every heart type has its own Random.
         */
        @Unique
        private final Random horrorMod$random = new Random();

        /**
         * The original call and the hardcore and halfHeart flags are ignored. nextInt(1, 5) gives
         * 1 to 4 with equal odds, choosing half, full, hardcore half or hardcore full, and
         * blinking only selects that choice's blinking variant. For example, 3 with blinking false
         * returns hardcoreHalf.
         */
        @WrapMethod(method = "getSprite")
        public ResourceLocation getSprite(boolean hardcore, boolean halfHeart, boolean blinking, Operation<ResourceLocation> original) {
            int value = horrorMod$random.nextInt(1, 5);

            if (value == 1)
                return blinking ? halfBlinking : half;
            else if (value == 2)
                return blinking ? fullBlinking : full;
            else if (value == 3)
                return blinking ? hardcoreHalfBlinking : hardcoreHalf;
            else
                return blinking ? hardcoreFullBlinking : hardcoreFull;
        }
    }
}
