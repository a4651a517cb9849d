// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui.screens;

import java.net.URI;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.layouts.GridLayout;
import net.minecraft.network.chat.Component;

public class PauseScreen extends Screen {
    private static final Component RETURN_TO_MENU = Component.literal("Save and Quit to Title");
    private final boolean showPauseMenu;
    private Button disconnectButton;

    public PauseScreen(boolean showPauseMenu) {
        super(Component.literal("Game Menu"));
        this.showPauseMenu = showPauseMenu;
    }

    protected void init() {
        if (showPauseMenu) createPauseMenu();
    }

    /**
     * Only a Back to Game button is added, where Minecraft builds a full grid of menu buttons.
     */
    private void createPauseMenu() {
        addRenderableWidget(Button.builder(Component.literal("Back to Game"), b -> minecraft.setScreen(null)).width(204).build()).setPosition(width / 2 - 102, height / 4 + 8);
    }

    protected Button openScreenButton(Component label, Supplier<Screen> screen) {
        return Button.builder(label, b -> minecraft.setScreen(screen.get())).width(98).build();
    }

    static void addFeedbackButtons(Screen screen, GridLayout.RowHelper rows) {
        rows.addChild(openLinkButton(screen, Component.literal("Give Feedback"), URI.create("https://aka.ms/javafeedback?ref=game")));
        rows.addChild(openLinkButton(screen, Component.literal("Report Bugs"), URI.create("https://bugs.mojang.com")));
    }

    private static Button openLinkButton(Screen screen, Component message, URI link) {
        var mc = Minecraft.getInstance();
        // Either answer only returns to screen and the link is never opened, unlike Minecraft,
        // which opens it when the user confirms.
        return Button.builder(message, b -> mc.setScreen(new ConfirmScreen(yes -> mc.setScreen(screen), message, Component.literal(link.toString())))).width(98).build();
    }

    protected void onDisconnect() {
        minecraft.getConnection().close();
        minecraft.setScreen(new TitleScreen());
    }
}
