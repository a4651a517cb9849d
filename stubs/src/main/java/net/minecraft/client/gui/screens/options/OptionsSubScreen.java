// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui.screens.options;

import net.minecraft.client.Options;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.OptionsList;
import net.minecraft.client.gui.layouts.HeaderAndFooterLayout;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public abstract class OptionsSubScreen extends Screen {
    private final String[] labels;
    protected OptionsList list;
    public HeaderAndFooterLayout layout;

    protected OptionsSubScreen(Screen lastScreen, Options options, String title, String... labels) {
        super(Component.literal(title));
        this.labels = labels;
    }

    protected void init() {
        layout = new HeaderAndFooterLayout();
        list = new OptionsList();
        for (String l : labels) list.add(Button.builder(Component.literal(l), b -> {}).build());
        list.children().forEach(e -> e.children().forEach(this::addWidget));
    }
}
