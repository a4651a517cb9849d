// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui.screens.options;

import net.minecraft.client.Options;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.layouts.HeaderAndFooterLayout;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.LanguageManager;
import net.minecraft.network.chat.Component;

public class LanguageSelectScreen extends OptionsSubScreen {
    public LanguageSelectScreen(Screen lastScreen, Options options, LanguageManager languages) { super(lastScreen, options, "Language"); }

    /** Its languages are a list of its own; the options list stays null. */
    protected void init() {
        layout = new HeaderAndFooterLayout();
        addRenderableWidget(Button.builder(Component.literal("English (US)"), b -> {}).build()).setPosition(width / 2, 40);
    }
}
