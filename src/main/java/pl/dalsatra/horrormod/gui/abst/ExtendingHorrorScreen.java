/*
 * Lets a vanilla screen run inside a horror screen. Once base() has set the wrapped screen, init,
 * added, removed, render, scrolling and closing are passed on to it. The base is the only child,
 * so the normal input routing reaches it. On each frame the superclass draws the horror background
 * before the base is drawn.
 */
package pl.dalsatra.horrormod.gui.abst;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * A horror screen around a vanilla base screen. The base is laid out at this screen's size, drawn
 * over the horror background, and gets the mouse, the keys and the added/removed calls.
 */
public abstract class ExtendingHorrorScreen<T extends Screen> extends AbstractHorrorScreen {
    /**
     * Null until base() runs. children() builds its list with List.of, which rejects null, so base
     * must be set before the screen is shown.
     */
    protected T base;

    protected ExtendingHorrorScreen() { super(Component.empty()); }

    /**
     * Sets the wrapped screen. Subclasses call it once, from their constructor.
     */
    protected void base(T base) {
        this.base = base;
    }

    /**
     * The base calls this at the start of its init. The base is this screen's only child and is
     * focused, so every click and key goes on to it.
     */
    protected void child() {
        setFocused(base);
    }

    @Override
    public List<? extends GuiEventListener> children() {
        return List.of(base);
    }

    /**
     * A screen is never under the mouse as a child widget is, so scrolling is handed on directly.
     */
    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        return base.mouseScrolled(mouseX, mouseY, scrollX, scrollY);
    }

    @Override
    protected void init() {
        // The base's own init(Minecraft, int, int) takes this screen's minecraft and size, so the
        // base lays itself out at this screen's width and height.
        base.init(minecraft, width, height);
    }

    @Override
    public void added() {
        base.added();
    }

    @Override
    public void removed() {
        base.removed();
    }

    /**
     * The horror background first, then the base, whose own background is expected to be empty.
     */
    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        base.render(graphics, mouseX, mouseY, partialTick);
    }

    /**
     * Escape closes the base, so it goes back wherever the base would.
     */
    @Override
    public void onClose() {
        base.onClose();
    }
}
