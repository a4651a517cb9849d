// Stand-in of the host, Minecraft with NeoForge.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphics;

public class GuiLayerManager {
    /**
     * Draws nothing, unlike NeoForge, which renders each registered layer.
     */
    public void render(GuiGraphics graphics, DeltaTracker deltaTracker) {}
}
