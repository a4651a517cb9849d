// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.gui.font.glyphs.BakedGlyph;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import org.joml.Matrix4f;

public class Font {
    public final int lineHeight = 9;
    public final RandomSource random = RandomSource.create();
    private final BakedGlyph glyph = new BakedGlyph();

    /**
     * Every character counts as 6 pixels here, unlike Minecraft, which adds up each glyph's own
     * advance width.
     */
    public int width(String text) { return text.length() * 6; }
    public int width(Component text) { return width(text.getString()); }

    public int drawInBatch(String text, float x, float y, int color, Matrix4f pose, VertexConsumer vertex) {
        float a = (color >>> 24) / 255f, r = (color >> 16 & 255) / 255f, g = (color >> 8 & 255) / 255f, b = (color & 255) / 255f;
        for (char c : text.toCharArray()) {
            if (c != ' ') renderChar(glyph, false, false, 1, x, y, pose, vertex, r, g, b, a, 0xF000F0);
            x += 6;
        }
        return (int) x;
    }

    private void renderChar(BakedGlyph glyph, boolean bold, boolean italic, float offset, float x, float y, Matrix4f pose, VertexConsumer vertex, float r, float g, float b, float alpha, int packedLightCoords) {
        glyph.render(italic, x, y, pose, vertex, r, g, b, alpha, packedLightCoords);
        if (bold) glyph.render(italic, x + offset, y, pose, vertex, r, g, b, alpha, packedLightCoords);
    }
}
