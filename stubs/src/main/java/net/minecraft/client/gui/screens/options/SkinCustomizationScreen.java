// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui.screens.options;

import net.minecraft.client.Options;
import net.minecraft.client.gui.screens.Screen;

public class SkinCustomizationScreen extends OptionsSubScreen {
    public SkinCustomizationScreen(Screen lastScreen, Options options) { super(lastScreen, options, "Skin Customization", "Cape: ON", "Jacket: ON"); }
}
