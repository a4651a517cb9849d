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

/**
 * Makes sprite blits jitter until wiggling is toggled off.
 */
@Mixin(GuiGraphics.class)
public class GuiGraphicsMixin implements IGuiGraphics {
    @WrapMethod(method = "blitSprite(Lnet/minecraft/resources/ResourceLocation;IIIII)V")
    public void blitSprite(ResourceLocation res, int x, int y, int width, int height, int extra, Operation<Void> original) {
        // With wiggling off, the call passes through unchanged.
        if (!wiggling) {
            original.call(res, x, y, width, height, extra);
            return;
        }
        // In wiggle mode, width grows by 0–4, height by 0–1 and the last argument by 0–7.
        if (Payloads.GUI_WIGGLE.get())
            original.call(res, x, y, width + random.nextInt(5), height + random.nextInt(2), extra + random.nextInt(8));
        else
            original.call(res, x, y + Math.round(random.nextInt(2) - 0.5f), width, height, extra);
    }

    @Unique
    private final Random random = new Random();

    /**
     * Starts enabled. Each toggle flips it, so paired calls restore the previous state.
     */
    @Unique
    private boolean wiggling = true;

    @Override
    public void horrorMod$toggleWiggling() {
        wiggling = !wiggling;
    }
}
