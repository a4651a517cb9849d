// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui.components.toasts;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class SystemToast implements Toast {
    public final SystemToastId id;
    public final Component title, message;

    public SystemToast(SystemToastId id, Component title, Component message) { this.id = id; this.title = title; this.message = message; }
    /**
     * minecraft is ignored and the message is not split into lines, unlike Minecraft, which wraps
     * it using the font.
     */
    public static SystemToast multiline(Minecraft minecraft, SystemToastId id, Component title, Component message) { return new SystemToast(id, title, message); }

    public enum SystemToastId { UNSECURE_SERVER_WARNING }
}
