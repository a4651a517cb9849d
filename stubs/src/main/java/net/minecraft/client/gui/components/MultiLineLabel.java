// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public interface MultiLineLabel {
    void renderCentered(GuiGraphics graphics, int x, int y);

    /**
     * width is ignored and the text stays on one line, unlike Minecraft, which wraps it.
     */
    static MultiLineLabel create(Font font, Component text, int width) {
        return (g, x, y) -> g.drawCenteredString(font, text, x, y, 0xFFFFFF);
    }
}
