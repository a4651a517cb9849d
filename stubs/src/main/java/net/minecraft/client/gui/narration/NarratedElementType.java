// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui.narration;

public enum NarratedElementType {
    TITLE
}
