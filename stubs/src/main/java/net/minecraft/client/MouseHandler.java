// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client;

public class MouseHandler {
    private final Minecraft minecraft;
    private double xpos, ypos;
    private boolean mouseGrabbed;

    public MouseHandler(Minecraft minecraft) { this.minecraft = minecraft; }

    private void onPress(long window, int button, int action, int modifiers) {
        if (minecraft.screen == null) return;
        if (action == 1) minecraft.screen.mouseClicked(xpos, ypos, button);
        else minecraft.screen.mouseReleased(xpos, ypos, button);
    }

    private void onScroll(long window, double xOffset, double yOffset) {
        if (minecraft.screen != null) minecraft.screen.mouseScrolled(xpos, ypos, xOffset, yOffset);
    }

    private void onMove(long window, double x, double y) {
        // Turns the player by the raw pixel movement at once, unlike Minecraft, which scales the
        // movement by mouse sensitivity before turning.
        if (minecraft.screen == null && mouseGrabbed) minecraft.player.turn(x - xpos, y - ypos);
        xpos = x;
        ypos = y;
        if (minecraft.screen != null) minecraft.screen.mouseMoved(x, y);
    }

    public void grabMouse() { mouseGrabbed = true; }
    public void releaseMouse() { mouseGrabbed = false; }
    public boolean isMouseGrabbed() { return mouseGrabbed; }
    public double xpos() { return xpos; }
    public double ypos() { return ypos; }
}
