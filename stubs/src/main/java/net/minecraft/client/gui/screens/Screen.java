// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public abstract class Screen implements Renderable, GuiEventListener {
    public final Component title;
    public Minecraft minecraft;
    public Font font;
    public int width, height;
    public final List<Renderable> renderables = new ArrayList<>();
    private final List<GuiEventListener> children = new ArrayList<>();
    private GuiEventListener focused;
    private boolean dragging;

    protected Screen(Component title) { this.title = title; }

    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        renderables.clear();
        children.clear();
        focused = null;
        init();
    }

    protected void init() {}
    public void added() {}
    public void removed() {}

    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        renderBackground(graphics, mouseX, mouseY, partialTick);
        for (Renderable r : List.copyOf(renderables)) r.render(graphics, mouseX, mouseY, partialTick);
    }

    public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        if (minecraft.level == null) renderPanorama(graphics, partialTick);
        graphics.fill(0, 0, width, height, 0xC0101010);
    }

    protected void renderPanorama(GuiGraphics graphics, float partialTick) { graphics.fill(0, 0, width, height, 0xFF5A7AA0); }

    protected <T extends GuiEventListener & Renderable & NarratableEntry> T addRenderableWidget(T widget) {
        renderables.add(widget);
        return addWidget(widget);
    }

    protected <T extends Renderable> T addRenderableOnly(T renderable) { renderables.add(renderable); return renderable; }
    protected <T extends GuiEventListener & NarratableEntry> T addWidget(T listener) { children.add(listener); return listener; }
    public List<? extends GuiEventListener> children() { return children; }
    public GuiEventListener getFocused() { return focused; }

    public Optional<GuiEventListener> getChildAt(double x, double y) {
        for (GuiEventListener c : children()) if (c.isMouseOver(x, y)) return Optional.of(c);
        return Optional.empty();
    }

    public void setFocused(GuiEventListener listener) {
        if (focused != null) focused.setFocused(false);
        focused = listener;
        if (listener != null) listener.setFocused(true);
    }

    public boolean mouseClicked(double x, double y, int button) {
        for (GuiEventListener c : List.copyOf(children())) if (c.mouseClicked(x, y, button)) { setFocused(c); dragging = button == 0; return true; }
        return false;
    }

    public boolean mouseReleased(double x, double y, int b) {
        if (b == 0 && dragging) { dragging = false; if (focused != null) return focused.mouseReleased(x, y, b); }
        return getChildAt(x, y).filter(c -> c.mouseReleased(x, y, b)).isPresent();
    }

    public boolean mouseDragged(double x, double y, int b, double dx, double dy) { return focused != null && dragging && b == 0 && focused.mouseDragged(x, y, b, dx, dy); }
    public boolean mouseScrolled(double x, double y, double sx, double sy) { return getChildAt(x, y).filter(c -> c.mouseScrolled(x, y, sx, sy)).isPresent(); }

    public boolean keyPressed(int key, int scan, int mods) {
        if (key == 256 && shouldCloseOnEsc()) { onClose(); return true; }
        return focused != null && focused.keyPressed(key, scan, mods);
    }

    public boolean keyReleased(int key, int scan, int mods) { return focused != null && focused.keyReleased(key, scan, mods); }

    public boolean shouldCloseOnEsc() { return true; }
    public void onClose() { minecraft.setScreen(null); }
}
