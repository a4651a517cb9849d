// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarratedElementType;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    protected final OnPress onPress;

    protected Button(int width, Component message, OnPress onPress) { super(0, 0, width, 20, message); this.onPress = onPress; }

    public static Builder builder(Component message, OnPress onPress) { return new Builder(message, onPress); }

    public void onClick(double mouseX, double mouseY) { onPress.onPress(this); }

    protected void renderWidget(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        // Solid grey fills replace the button sprites that Minecraft draws, and a label that is
        // too wide is neither scrolled nor clipped.
        g.fill(getX(), getY(), getX() + width, getY() + height, !active ? 0xFF303030 : isHoveredOrFocused() ? 0xFF8A8A8A : 0xFF606060);
        g.drawCenteredString(Minecraft.getInstance().font, getMessage(), getX() + width / 2, getY() + (height - 8) / 2, 0xFFFFFF);
    }

    protected void updateWidgetNarration(NarrationElementOutput output) { output.add(NarratedElementType.TITLE, getMessage()); }

    public interface OnPress {
        void onPress(Button button);
    }

    public static class Builder {
        private final Component message;
        private final OnPress onPress;
        private int width = 150;

        Builder(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }

        public Builder width(int width) { this.width = width; return this; }
        public Button build() { return new Button(width, message, onPress); }
    }
}
