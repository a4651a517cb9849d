// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
    default void mouseMoved(double x, double y) {}
    default boolean mouseClicked(double x, double y, int button) { return false; }
    default boolean mouseReleased(double x, double y, int button) { return false; }
    default boolean mouseDragged(double x, double y, int button, double dx, double dy) { return false; }
    default boolean mouseScrolled(double x, double y, double sx, double sy) { return false; }
    default boolean keyPressed(int key, int scan, int mods) { return false; }
    default boolean keyReleased(int key, int scan, int mods) { return false; }
    /**
     * These defaults let implementers skip focus handling, while in Minecraft setFocused and
     * isFocused must be implemented.
     */
    default void setFocused(boolean focused) {}
    default boolean isFocused() { return false; }
    default boolean isMouseOver(double x, double y) { return false; }
}
