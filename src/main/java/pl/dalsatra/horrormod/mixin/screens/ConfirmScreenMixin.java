/*
 * Replaces ConfirmScreen's rendering with a glitch effect: after the background, the widgets,
 * title and message are drawn a varying number of times, each copy one pixel lower. A frame
 * counter, reset in init, chooses how many copies each render call draws, so the effect depends on
 * frames drawn rather than on elapsed time.
 */
package pl.dalsatra.horrormod.mixin.screens;

import java.util.Random;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.MultiLineLabel;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.screens.ConfirmScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ConfirmScreen.class)
public abstract class ConfirmScreenMixin extends Screen {
    @Shadow private MultiLineLabel multilineMessage;

    @Shadow protected abstract int messageTop();
    @Shadow protected abstract int titleTop();

    /**
     * Counts render calls since the last init.
     */
    @Unique private int hrm$$time;
    @Unique private Random hrm$$random;
    @Unique private static final int hrm$$SECOND = 3;

    protected ConfirmScreenMixin(Component title) {
        super(title);
    }

    /**
     * Runs on every init, including resizes, so the sequence restarts from frame 0.
     */
    @Inject(at = @At("HEAD"), method = "init")
    protected void init(CallbackInfo ci) {
        hrm$$time = 0;
        hrm$$random = new Random();
    }

    @Inject(at = @At("HEAD"), method = "render", cancellable = true)
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        // The vanilla render is skipped and the background is drawn only once.
        ci.cancel();
        this.renderBackground(guiGraphics, mouseX, mouseY, partialTick);

        // With the constant 3, the thresholds are 9, 15 to 16.5, 19.5 to 22.5 and 36. nextInt(1)
        // always yields 0, so the middle windows alternate 0 and 1 copies (frame 16 gives 0, frame
        // 21 gives 1). After 36 the count grows by one every 7.5 frames: frame 51 gives 2.0, frame
        // 52 gives 2.13.
        double max = hrm$$time++ == (hrm$$SECOND*3) ? 1
                : (hrm$$time > (hrm$$SECOND*5) && hrm$$time < (hrm$$SECOND*5+ hrm$$SECOND*0.5)) ? (hrm$$time + hrm$$random.nextInt(1)) % 2
                : (hrm$$time > (hrm$$SECOND*6.5) && hrm$$time < (hrm$$SECOND*7.5)) ? (hrm$$time + hrm$$random.nextInt(1)) % 2
                  : hrm$$time > hrm$$SECOND*12 ? (hrm$$time - hrm$$SECOND*12) / (hrm$$SECOND*2.5)
                : 1;

        // A fractional max rounds up, so 2.13 draws 3 copies; 0 draws only the background.
        for (int i = 0; i < max; i++) {
            for (Renderable renderable : this.renderables) {
                // Only the mouse Y is offset, so widgets stay in place while their hover test
                // shifts.
                renderable.render(guiGraphics, mouseX, mouseY + i, partialTick);
            }

            // The title and message move down one pixel per copy; 16777215 is white (0xFFFFFF).
            guiGraphics.drawCenteredString(this.font, this.title, this.width / 2, this.titleTop() + i, 16777215);
            this.multilineMessage.renderCentered(guiGraphics, this.width / 2, this.messageTop() + i);
        }
    }
}
