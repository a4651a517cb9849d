// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui.screens;

import java.util.function.Consumer;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.MultiLineLabel;
import net.minecraft.network.chat.Component;

public class ConfirmScreen extends Screen {
    private final Component message;
    private final Consumer<Boolean> callback;
    private MultiLineLabel multilineMessage;

    public ConfirmScreen(Consumer<Boolean> callback, Component title, Component message) {
        super(title);
        this.callback = callback;
        this.message = message;
    }

    protected void init() {
        multilineMessage = MultiLineLabel.create(font, message, width - 50);
        // The buttons sit a fixed three lines below the message, whatever its length, while
        // Minecraft positions them from the wrapped message's height.
        int y = messageTop() + 3 * font.lineHeight;
        addRenderableWidget(Button.builder(Component.literal("Yes"), b -> callback.accept(true)).build()).setPosition(width / 2 - 155, y);
        addRenderableWidget(Button.builder(Component.literal("No"), b -> callback.accept(false)).build()).setPosition(width / 2 + 5, y);
    }

    protected int titleTop() { return Math.max(10, height / 6); }
    protected int messageTop() { return titleTop() + 20; }

    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        graphics.drawCenteredString(font, title, width / 2, titleTop(), 0xFFFFFF);
        multilineMessage.renderCentered(graphics, width / 2, messageTop());
    }
}
