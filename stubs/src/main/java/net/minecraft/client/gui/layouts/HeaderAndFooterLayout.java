// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui.layouts;

public class HeaderAndFooterLayout implements LayoutElement {
    private final FrameLayout contentsFrame = new FrameLayout();
    private int x, y;

    public void setX(int x) { this.x = x; contentsFrame.setX(x); }
    public void setY(int y) { this.y = y; contentsFrame.setY(y + 33); }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getWidth() { return contentsFrame.width; }
    public int getHeight() { return contentsFrame.height + 66; }
}
