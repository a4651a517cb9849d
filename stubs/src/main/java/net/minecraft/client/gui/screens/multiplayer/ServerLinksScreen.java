// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui.screens.multiplayer;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.server.ServerLinks;

public class ServerLinksScreen extends Screen {
    public ServerLinksScreen(Screen lastScreen, ServerLinks links) { super(Component.literal("Server Links")); }
}
