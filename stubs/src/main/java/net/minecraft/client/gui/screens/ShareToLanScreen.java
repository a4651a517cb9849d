// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class ShareToLanScreen extends Screen {
    public ShareToLanScreen(Screen lastScreen) { super(Component.literal("Open to LAN")); }
}
