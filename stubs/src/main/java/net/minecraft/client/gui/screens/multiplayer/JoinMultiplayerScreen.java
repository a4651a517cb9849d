// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui.screens.multiplayer;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class JoinMultiplayerScreen extends Screen {
    private final Screen lastScreen;

    public JoinMultiplayerScreen(Screen lastScreen) {
        super(Component.literal("Play Multiplayer"));
        this.lastScreen = lastScreen;
    }

    protected void init() {
        addRenderableWidget(Button.builder(Component.literal("Back"), b -> minecraft.setScreen(lastScreen)).width(200).build()).setPosition(width / 2 - 100, height - 30);
    }

    public void removed() {}
    public void onClose() { minecraft.setScreen(lastScreen); }
}
