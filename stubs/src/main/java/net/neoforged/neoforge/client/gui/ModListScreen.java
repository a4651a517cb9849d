// Stand-in of the host, Minecraft with NeoForge.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ModListScreen extends Screen {
    /**
     * The parent is ignored here; NeoForge's mod list screen returns to it when closed.
     */
    public ModListScreen(Screen parent) { super(Component.literal("Mods")); }
}
