// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui.screens.options;

import net.minecraft.client.Options;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.LanguageManager;

public class LanguageSelectScreen extends OptionsSubScreen {
    public LanguageSelectScreen(Screen lastScreen, Options options, LanguageManager languages) { super(lastScreen, options, "Language", "English (US)"); }
}
