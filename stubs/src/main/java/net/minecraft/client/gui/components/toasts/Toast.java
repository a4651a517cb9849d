// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui.components.toasts;

/**
 * No render method is declared, unlike Minecraft's Toast.
 */
public interface Toast {
}
