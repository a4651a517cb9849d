// Stand-in of the host (Minecraft with NeoForge): plain, written from the mod's own calls.
package net.minecraft.client.gui.components.toasts;

public interface Toast {
}
