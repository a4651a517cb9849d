// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui.layouts;

public interface LayoutSettings {
    LayoutSettings padding(int left, int top, int right, int bottom);
    LayoutSettings paddingTop(int top);
    class Impl implements LayoutSettings {
        public int left, top, right, bottom;
        public LayoutSettings padding(int l, int t, int r, int b) { left = l; top = t; right = r; bottom = b; return this; }
        public LayoutSettings paddingTop(int t) { top = t; return this; }
    }
}
