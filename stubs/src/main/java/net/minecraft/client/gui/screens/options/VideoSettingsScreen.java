// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui.screens.options;

import net.minecraft.client.Options;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.Minecraft;

public class VideoSettingsScreen extends OptionsSubScreen {
    public VideoSettingsScreen(Screen lastScreen, Minecraft minecraft, Options options) { super(lastScreen, options, "Video Settings", "Graphics: Fancy", "Render Distance: 12"); }
}
