/*
 * Helpers that let a screen draw a whole texture stretched over a rectangle and create
 * horror-styled title or toggle buttons. Both button helpers register the new widget through
 * addRenderableWidget, the only abstract method, which an implementing screen must expose.
 */
package pl.dalsatra.horrormod.gui;

import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import pl.dalsatra.horrormod.gui.btn.HorrorActivableButton;
import pl.dalsatra.horrormod.gui.btn.HorrorTitleButton;

public interface HorrorScreen {
    <T extends GuiEventListener & Renderable & NarratableEntry> T addRenderableWidget(T widget);

    /**
     * Width and height serve as the drawn size, the region size and the texture size, with the
     * region starting at 0,0, so the whole image maps once onto the rectangle; for example, 320 by
     * 240 draws the full texture at 320 by 240.
     */
    default void horror$$blit(GuiGraphics graphics, ResourceLocation texture, int x, int y, int width, int height) {
        graphics.blit(texture, x, y, width, height, 0, 0, width, height, width, height);
    }

    /**
     * Returns the registered button so the caller can keep it; its size comes from the message
     * measured in the default font.
     */
    default HorrorTitleButton horror$$addTitleButton(Component message, ResourceLocation font, int x, int y, Runnable onClick) {
        return this.addRenderableWidget(HorrorTitleButton.make(message, font, x, y, onClick));
    }

    default HorrorActivableButton horror$$addActivableButton(Component message, ResourceLocation font, int x, int y, int width, int height, Consumer<HorrorActivableButton> onClick) {
        return this.addRenderableWidget(new HorrorActivableButton(x, y, width, height, font, message, onClick));
    }
}
