// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class ChatScreen extends Screen {
    public final String initial;

    public ChatScreen(String initial) { super(Component.literal("Chat")); this.initial = initial; }

    /**
     * Only the initial text is drawn and there is no edit box, unlike Minecraft's chat screen.
     */
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.fill(2, height - 14, width - 2, height - 2, 0x80000000);
        graphics.drawString(font, initial, 4, height - 12, 0xFFFFFFFF);
    }
}
