// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui.components;

public class DebugScreenOverlay {
    private boolean renderDebug;

    public boolean showDebugScreen() { return renderDebug; }
    public void toggleOverlay() { renderDebug = !renderDebug; }
}
