// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.layouts.LayoutElement;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements Renderable, GuiEventListener, LayoutElement, NarratableEntry {
    private int x, y;
    public int width, height;
    private final Component message;
    public boolean active = true, visible = true;
    protected boolean isHovered;
    private boolean focused;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x; this.y = y; this.width = width; this.height = height; this.message = message;
    }

    public int getX() { return x; }
    public int getY() { return y; }
    public void setX(int x) { this.x = x; }
    public void setY(int y) { this.y = y; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public Component getMessage() { return message; }
    public boolean isHoveredOrFocused() { return isHovered || focused; }
    public boolean isFocused() { return focused; }
    public void setFocused(boolean focused) { this.focused = focused; }
    public void visitWidgets(Consumer<AbstractWidget> visitor) { visitor.accept(this); }

    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        if (!visible) return;
        isHovered = inside(mouseX, mouseY);
        renderWidget(graphics, mouseX, mouseY, partialTick);
    }

    protected abstract void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);
    protected abstract void updateWidgetNarration(NarrationElementOutput output);

    public void onClick(double mouseX, double mouseY) {}
    public void onClick(double mouseX, double mouseY, int button) { onClick(mouseX, mouseY); }

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Any mouse button counts as a click and no sound plays, whereas Minecraft accepts only
        // the left button by default and plays the click sound.
        if (!active || !visible || !inside(mouseX, mouseY)) return false;
        onClick(mouseX, mouseY, button);
        return true;
    }

    public boolean isMouseOver(double mouseX, double mouseY) { return active && visible && inside(mouseX, mouseY); }
    private boolean inside(double mx, double my) { return mx >= x && my >= y && mx < x + width && my < y + height; }
}
