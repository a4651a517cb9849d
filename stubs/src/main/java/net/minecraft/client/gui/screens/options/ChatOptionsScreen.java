// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui.screens.options;

import net.minecraft.client.Options;
import net.minecraft.client.gui.screens.Screen;

public class ChatOptionsScreen extends OptionsSubScreen {
    public ChatOptionsScreen(Screen lastScreen, Options options) { super(lastScreen, options, "Chat Settings", "Chat: Shown"); }
}
