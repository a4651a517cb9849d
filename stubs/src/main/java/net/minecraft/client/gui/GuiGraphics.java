// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import org.joml.Vector3f;

public class GuiGraphics {
    private static final Map<String, Optional<BufferedImage>> TEXTURES = new ConcurrentHashMap<>();
    public final Minecraft minecraft;
    public final BufferedImage image;
    private final PoseStack pose = new PoseStack();

    public GuiGraphics(Minecraft minecraft, BufferedImage image) { this.minecraft = minecraft; this.image = image; }

    public int guiWidth() { return image.getWidth(); }
    public int guiHeight() { return image.getHeight(); }
    public PoseStack pose() { return pose; }

    public void fill(int x0, int y0, int x1, int y1, int argb) { draw(null, x0, y0, x1, y1, 0, 0, 1, 1, argb); }

    public void blit(ResourceLocation texture, int x, int y, int width, int height, float u, float v, int uWidth, int vHeight, int textureWidth, int textureHeight) {
        draw(texture("assets/" + texture.getNamespace() + "/" + texture.getPath()), x, y, x + width, y + height,
                u / textureWidth, v / textureHeight, (u + uWidth) / textureWidth, (v + vHeight) / textureHeight, 0xFF808080);
    }

    public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) { blitSprite(sprite, x, y, 0, width, height); }

    public void blitSprite(ResourceLocation sprite, int x, int y, int blitOffset, int width, int height) {
        // blitOffset is ignored and the whole sprite is stretched over the box, while Minecraft
        // uses the offset as depth and applies the sprite's own scaling mode, such as nine-slice
        // or tiling.
        draw(texture("assets/" + sprite.getNamespace() + "/textures/gui/sprites/" + sprite.getPath() + ".png"), x, y, x + width, y + height, 0, 0, 1, 1, 0xFF808080);
    }

    public int drawString(Font font, String text, int x, int y, int color) {
        return font.drawInBatch(text, x, y, (color & 0xFC000000) == 0 ? color | 0xFF000000 : color, pose.last(), this::fillRaw);
    }

    public int drawString(Font font, Component text, int x, int y, int color) { return drawString(font, text.getString(), x, y, color); }
    public void drawCenteredString(Font font, Component text, int x, int y, int color) { drawString(font, text, x - font.width(text) / 2, y, color); }

    private static BufferedImage texture(String path) {
        return TEXTURES.computeIfAbsent(path, p -> {
            try (InputStream in = GuiGraphics.class.getResourceAsStream("/" + p)) { return Optional.ofNullable(in == null ? null : ImageIO.read(in)); }
            catch (Exception e) { return Optional.empty(); }
        }).orElse(null);
    }

    private void draw(BufferedImage tex, float x0, float y0, float x1, float y1, float u0, float v0, float u1, float v1, int argb) {
        // Only the two corners are transformed, so a rotated pose fills their axis-aligned
        // bounding box rather than the rotated quad Minecraft would draw.
        Vector3f a = pose.last().transformPosition(x0, y0, 0, new Vector3f()), b = pose.last().transformPosition(x1, y1, 0, new Vector3f());
        int ax = Math.round(Math.min(a.x, b.x)), ay = Math.round(Math.min(a.y, b.y)), bx = Math.round(Math.max(a.x, b.x)), by = Math.round(Math.max(a.y, b.y));
        for (int py = Math.max(ay, 0); py < Math.min(by, image.getHeight()); py++)
            for (int px = Math.max(ax, 0); px < Math.min(bx, image.getWidth()); px++) {
                // A texture that can't be read is cached as empty and its area is filled plain
                // grey, where Minecraft draws its missing-texture pattern.
                int c = argb;
                if (tex != null) {
                    float u = u0 + (u1 - u0) * (px - ax + .5f) / (bx - ax), v = v0 + (v1 - v0) * (py - ay + .5f) / (by - ay);
                    c = tex.getRGB(Math.floorMod((int) (u * tex.getWidth()), tex.getWidth()), Math.floorMod((int) (v * tex.getHeight()), tex.getHeight()));
                }
                blend(px, py, c);
            }
    }

    private void fillRaw(float x0, float y0, float x1, float y1, int argb) {
        for (int py = Math.max(Math.round(y0), 0); py < Math.min(Math.round(y1), image.getHeight()); py++)
            for (int px = Math.max(Math.round(x0), 0); px < Math.min(Math.round(x1), image.getWidth()); px++) blend(px, py, argb);
    }

    private void blend(int x, int y, int c) {
        int a = c >>> 24, d = image.getRGB(x, y), out = 0xFF000000;
        if (a == 0) return;
        for (int s = 0; s < 24; s += 8) out |= (((c >> s & 255) * a + (d >> s & 255) * (255 - a)) / 255) << s;
        image.setRGB(x, y, out);
    }
}
