/*
 * Wraps the vanilla multiplayer server list in ExtendingHorrorScreen by passing it to base. The
 * wrapped subclass draws no background or panorama, so only the wrapper's drawing appears behind
 * the list.
 */
package pl.dalsatra.horrormod.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;

import pl.dalsatra.horrormod.gui.abst.ExtendingHorrorScreen;

public class HMultiplayerScreen extends ExtendingHorrorScreen<JoinMultiplayerScreen> {
    public HMultiplayerScreen(Screen lastScreen) {
        base(new JoinMultiplayerScreen(lastScreen) {
            @SuppressWarnings("ConstantConditions")
            @Override
            protected void init() {
                // child() runs before the list's own init, and again each time the wrapped screen
                // is initialised.
                child();
                super.init();
            }

            @Override
            public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}

            protected void renderPanorama(GuiGraphics graphics, float partialTick) {}
        });
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
    }
}
