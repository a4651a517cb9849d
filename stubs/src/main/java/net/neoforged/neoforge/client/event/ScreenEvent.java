// Stand-in of the host, Minecraft with NeoForge.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;

public abstract class ScreenEvent extends net.neoforged.bus.api.Event {
    public final Screen screen;

    protected ScreenEvent(Screen screen) { this.screen = screen; }

    public static class BackgroundRendered extends ScreenEvent {
        public final GuiGraphics guiGraphics;

        public BackgroundRendered(Screen screen, GuiGraphics guiGraphics) { super(screen); this.guiGraphics = guiGraphics; }
    }
}
