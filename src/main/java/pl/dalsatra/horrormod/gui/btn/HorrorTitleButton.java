/*
 * Text-only button sized exactly to its message in the default font. It draws red lines from the
 * screen's left edge to the text's right edge along its top and bottom rows, closed by a
 * five-pixel point, with red text on top. A left click or Enter runs a Runnable.
 */
package pl.dalsatra.horrormod.gui.btn;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.narration.NarratedElementType;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;

import org.lwjgl.glfw.GLFW;

public class HorrorTitleButton extends AbstractWidget implements GuiEventListener, Renderable, NarratableEntry {
    protected final Font font;
    protected final ResourceLocation realFont;
    protected final Runnable onClick;

    /**
     * Protected so that make(), which computes the size, is the way in.
     */
    protected HorrorTitleButton(int x, int y, int width, int height, ResourceLocation font, Component message, Runnable onClick) {
        super(x, y, width, height, message);

        this.font = Minecraft.getInstance().font;
        this.realFont = font;
        this.onClick = onClick;
    }

    public static HorrorTitleButton make(Component message, ResourceLocation font, int x, int y, Runnable onClick) {
        var mc = Minecraft.getInstance();
        // Measured with the default font and its line height, not with realFont.
        int width = mc.font.width(message);

        return new HorrorTitleButton(
                x,
                y,
                width,
                mc.font.lineHeight,
                font,
                message,
                onClick
        );
    }

    @Override
    protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // tx is the right edge of the text box; the point extends five pixels past it, to nx.
        int tx = getX() + width;
        int nx = tx + 5;

        // Both lines start at x 0, not at getX(), so they reach the screen's left edge.
        graphics.fill(0, getY(), tx, getY() + 1, 0xFFFF0000);
        graphics.fill(0, getY() + height - 1, tx, getY() + height, 0xFFFF0000);

        // The top diagonal steps down and right, the bottom one up and right, five pixels each;
        // with height 9 they meet at getY() + 4, forming the tip.
        for (int x = tx, y = getY(); x < nx; x++, y++)
            graphics.fill(x, y, x + 1, y + 1, 0xFFFF0000);

        for (int x = tx, y = getY() + height - 1; x < nx; x++, y--)
            graphics.fill(x, y, x + 1, y + 1, 0xFFFF0000);

        graphics.drawString(
            font,
            this.getMessage().copy().withStyle(Style.EMPTY.withFont(realFont)),
            getX(),
            getY(),
            0xFF0000
        );
    }

    @Override
    protected void updateWidgetNarration(NarrationElementOutput narrationElementOutput) {
        narrationElementOutput.add(NarratedElementType.TITLE, this.getMessage());
    }

    @Override
    public void onClick(double mouseX, double mouseY, int button) {
        // Only the left button (0) triggers the action; other buttons are ignored.
        if (button == 0)
            onClick.run();
    }


    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // Enter runs the action whether or not the button is focused. Every other key is left
        // unhandled.
        if (keyCode == GLFW.GLFW_KEY_ENTER) {
            this.onClick.run();
            return true;
        }

        // Returns false without calling super, so AbstractWidget's own key handling never runs.
        return false;
    }
}
