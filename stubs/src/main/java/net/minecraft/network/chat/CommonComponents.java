// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.network.chat;

public class CommonComponents {
    public static final Component GUI_DISCONNECT = Component.translatable("menu.disconnect");
}
