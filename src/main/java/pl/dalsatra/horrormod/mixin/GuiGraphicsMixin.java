/*
 * Wraps one five-argument blitSprite overload. While wiggling is on, which is the default, each
 * call is distorted at random: with GUI_WIGGLE set, the blit offset and size grow, otherwise the
 * sprite jitters vertically. horrorMod$toggleWiggling flips the setting for a single GuiGraphics
 * instance.
 */
package pl.dalsatra.horrormod.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import java.util.Random;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

import pl.dalsatra.horrormod.mixininterface.IGuiGraphics;
import pl.dalsatra.horrormod.state.Payloads;

@Mixin(GuiGraphics.class)
public class GuiGraphicsMixin implements IGuiGraphics {
    @WrapMethod(method = "blitSprite(Lnet/minecraft/resources/ResourceLocation;IIIII)V")
    public void blitSprite(ResourceLocation res, int x, int y, int blitOffset, int width, int height, Operation<Void> original) {
        // With wiggling off, the call passes through unchanged. In the vertical-jitter branch,
        // nextInt(2) - 0.5f gives -0.5 or 0.5, which Math.round turns into 0 or 1, so y moves down
        // by at most one pixel.
        if (!wiggling) {
            original.call(res, x, y, blitOffset, width, height);
            return;
        }
        // In wiggle mode, the blit offset grows by 0–4, width by 0–1 and height by 0–7.
        if (Payloads.GUI_WIGGLE.get())
            original.call(res, x, y, blitOffset + random.nextInt(5), width + random.nextInt(2), height + random.nextInt(8));
        else
            original.call(res, x, y + Math.round(random.nextInt(2) - 0.5f), blitOffset, width, height);
    }

    /**
     * Each GuiGraphics instance gets its own generator.
     */
    @Unique
    private final Random random = new Random();

    /**
     * Starts true, so distortion is active until toggled.
     */
    @Unique
    private boolean wiggling = true;

    /**
     * Each call inverts the setting, so two calls restore it.
     */
    @Override
    public void horrorMod$toggleWiggling() {
        wiggling = !wiggling;
    }
}
