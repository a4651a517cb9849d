// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui.font.glyphs;

import com.mojang.blaze3d.vertex.VertexConsumer;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class BakedGlyph {
    public void render(boolean italic, float x, float y, Matrix4f pose, VertexConsumer vertex, float r, float g, float b, float alpha, int packedLight) {
        // Draws a filled 5 by 7 box for every glyph and ignores italic, unlike Minecraft, which
        // draws the glyph's texture.
        Vector3f p0 = pose.transformPosition(x, y + 1, 0, new Vector3f()), p1 = pose.transformPosition(x + 5, y + 8, 0, new Vector3f());
        vertex.addBox(p0.x, p0.y, p1.x, p1.y, (int) (alpha * 255) << 24 | (int) (r * 255) << 16 | (int) (g * 255) << 8 | (int) (b * 255));
    }
}
