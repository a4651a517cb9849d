// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui.layouts;

public class FrameLayout implements LayoutElement {
    private int x, y;
    public int width, height;

    public void setX(int x) { this.x = x; }
    public void setY(int y) { this.y = y; }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }

    public static void alignInRectangle(LayoutElement e, int x, int y, int width, int height, float alignX, float alignY) {
        e.setPosition(x + (int) ((width - e.getWidth()) * alignX), y + (int) ((height - e.getHeight()) * alignY));
    }
}
