// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class ModelPart {
    public boolean skipDraw;
    public final int x, y, width, height;
    public final Map<String, ModelPart> children = new LinkedHashMap<>();

    public ModelPart(int x, int y, int width, int height) { this.x = x; this.y = y; this.width = width; this.height = height; }

    public ModelPart getChild(String name) { return children.get(name); }

    public void render(GuiGraphics graphics, ResourceLocation texture, int ox, int oy, int color) {
        graphics.blit(texture, ox + x, oy + y, width, height, 0, 0, 1, 1, 1, 1);
        if (color != -1) graphics.fill(ox + x, oy + y, ox + x + width, oy + y + height, color & 0xFFFFFF | 0xA0000000);
    }
}
