/*
 * Base screen that draws a background texture nudged by a frame counter, overlays red rectangles
 * for half a second after flash() is called, and then posts NeoForge's BackgroundRendered event.
 * It also widens addRenderableWidget to public so the HorrorScreen helpers can reach it.
 */
package pl.dalsatra.horrormod.gui.abst;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.lwjgl.system.NonnullDefault;

import pl.dalsatra.horrormod.gui.HorrorScreen;

public abstract class AbstractHorrorScreen extends Screen implements HorrorScreen {
    /**
     * Advances once per background render, not by elapsed time.
     */
    private float bgTick = 0.0f;
    /**
     * Wall-clock millisecond deadline for the red overlay; at 0 the overlay never draws.
     */
    private long flash = 0;

    protected AbstractHorrorScreen(Component title) { super(title); }

    @NonnullDefault
    @Override
    public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        horror$$blit(
            graphics,
            ResourceLocation.fromNamespaceAndPath("horrormod", "textures/titlescreen/background.png"),
            (int) (bgTick / 2), (int) bgTick, graphics.guiWidth(), graphics.guiHeight()
        );

        // Adds 0.1 per frame and wraps modulo 1.1, so bgTick stays below 1.1. The y offset
        // truncates to 0 or 1, and the x offset, half of bgTick, always truncates to 0.
        bgTick = (bgTick + 0.1f) % 1.1f;

        var t = System.currentTimeMillis();
        // Corners are fractions of the screen size, so the shapes scale with the GUI; with width
        // 640, the first rectangle spans x 382 to 478.
        if (t < this.flash) {
            graphics.fill(
                    (int)(width * 0.5968750f),
                    (int)(height * 0.10462963f),
                    (int)(width * 0.7468750f),
                    (int)(height * 0.58148146f),
                    0xFFFF0000);

            graphics.fill(
                    (int)(width * 0.5640625f),
                    (int)(height * 0.2324074f),
                    (int)(width * 0.5968750f),
                    (int)(height * 0.49537036f),
                    0xFFFF0000);

            graphics.fill(
                    (int)(width * 0.5765625f),
                    (int)(height * 0.19722222f),
                    (int)(width * 0.5984375f),
                    (int)(height * 0.24166666f),
                    0xFFFF0000);

            graphics.fill(
                    (int)(width * 0.7468750f),
                    (int)(height * 0.24444444f),
                    (int)(width * 0.8000000f),
                    (int)(height * 0.56203705f),
                    0xFFFF0000);

            graphics.fill(
                    (int)(width * 0.7468750f),
                    (int)(height * 0.19814815f),
                    (int)(width * 0.78541666f),
                    (int)(height * 0.24629630f),
                    0xFFFF0000);

            graphics.fill(
                    (int)(width * 0.74635416f),
                    (int)(height * 0.16574074f),
                    (int)(width * 0.7661458f),
                    (int)(height * 0.20185184f),
                    0xFFFF0000);
        }

        // Posted after this screen's own drawing, so listeners paint over both the background and
        // the overlay.
        NeoForge.EVENT_BUS.post(new ScreenEvent.BackgroundRendered(this, graphics));
    }

    /**
     * Calls do not stack: each call resets the deadline to 500 ms from now.
     */
    public void flash() {
        this.flash = System.currentTimeMillis() + 500;
    }

    /**
     * Makes Screen's protected method public to satisfy HorrorScreen.
     */
    @Override
    public <T extends GuiEventListener & Renderable & NarratableEntry> T addRenderableWidget(T widget) {
        return super.addRenderableWidget(widget);
    }
}
