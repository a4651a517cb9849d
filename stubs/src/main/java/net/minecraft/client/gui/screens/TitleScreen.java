// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.network.chat.Component;

public class TitleScreen extends Screen {
    public TitleScreen() { super(Component.literal("Minecraft")); }

    protected void init() {
        int x = width / 2 - 100, y = height / 4 + 48;
        addRenderableWidget(Button.builder(Component.literal("Multiplayer"), b -> minecraft.setScreen(new JoinMultiplayerScreen(this))).width(200).build()).setPosition(x, y);
        addRenderableWidget(Button.builder(Component.literal("Options..."), b -> minecraft.setScreen(new OptionsScreen(this, minecraft.options))).width(200).build()).setPosition(x, y + 24);
    }
}
