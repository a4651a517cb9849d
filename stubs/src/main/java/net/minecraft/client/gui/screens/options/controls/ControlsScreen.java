// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui.screens.options.controls;

import net.minecraft.client.Options;
import net.minecraft.client.gui.screens.Screen;

public class ControlsScreen extends net.minecraft.client.gui.screens.options.OptionsSubScreen {
    public ControlsScreen(Screen lastScreen, Options options) { super(lastScreen, options, "Controls", "Mouse Settings...", "Key Binds..."); }
}
