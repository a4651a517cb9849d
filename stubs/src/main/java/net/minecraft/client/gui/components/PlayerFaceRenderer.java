// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class PlayerFaceRenderer {
    public static void draw(GuiGraphics graphics, ResourceLocation skin, int x, int y, int size) { draw(graphics, skin, x, y, size, true, false); }

    public static void draw(GuiGraphics graphics, ResourceLocation skin, int x, int y, int size, boolean drawHat, boolean upsideDown) {
        graphics.blit(skin, x, y, size, size, 8, upsideDown ? 16 : 8, 8, upsideDown ? -8 : 8, 64, 64);
        if (drawHat) graphics.blit(skin, x, y, size, size, 40, upsideDown ? 16 : 8, 8, upsideDown ? -8 : 8, 64, 64);
    }
}
