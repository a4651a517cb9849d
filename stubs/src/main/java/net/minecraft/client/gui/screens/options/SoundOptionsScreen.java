// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui.screens.options;

import net.minecraft.client.Options;
import net.minecraft.client.gui.screens.Screen;

public class SoundOptionsScreen extends OptionsSubScreen {
    public SoundOptionsScreen(Screen lastScreen, Options options) { super(lastScreen, options, "Music & Sounds", "Master Volume: 100%"); }
}
