/*
 * Flat rectangular button with a sticky active state. A left click runs the callback and then
 * marks the button active. Rendering picks the fill from active first, then hovered or focused,
 * then idle, and adds a light strip on the right edge while active. Nothing in this class sets
 * active back to false, so the owner has to clear it, for example from inside the callback, which
 * receives the button.
 */
package pl.dalsatra.horrormod.gui.btn;

import java.util.function.Consumer;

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

public class HorrorActivableButton extends AbstractWidget implements GuiEventListener, Renderable, NarratableEntry {
    /**
     * Read on every render, so changing it from outside shows up on the next frame.
     */
    public boolean active = false;
    public final Consumer<HorrorActivableButton> onClick;
    protected final Font font;
    /**
     * The vanilla font does measuring and drawing, while this location is applied as a text style
     * so the glyphs come from that font.
     */
    protected final ResourceLocation realFont;

    public HorrorActivableButton(int x, int y, int width, int height, ResourceLocation font, Component message, Consumer<HorrorActivableButton> onClick) {
        super(x, y, width, height, message);
        this.onClick = onClick;
        this.font = Minecraft.getInstance().font;
        this.realFont = font;
    }

    @Override
    protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.fill(
              getX(),
              getY(),
              getX() + width,
              getY() + height,
              this.active
                    ? 0xFF222222
                    : isHoveredOrFocused() ? 0xFF111111 : 0xFF000000
        );

        // One-pixel-wide strip along the right edge marks the active button.
        if (this.active)
            graphics.fill(
                  getX() + width - 1,
                  getY(),
                  getX() + width,
                  getY() + height,
                  0xAAEAEAEA
            );

        // Centres the text vertically with integer division; with height 20 and lineHeight 9, the
        // text sits 5 pixels below the top.
        graphics.drawString(
              font,
              this.getMessage().copy().withStyle(Style.EMPTY.withFont(realFont)),
              getX() + 2,
              getY() + (height - font.lineHeight) / 2,
              0xAAEAEAEA
        );
    }

    @Override
    protected void updateWidgetNarration(NarrationElementOutput narrationElementOutput) {
        narrationElementOutput.add(NarratedElementType.TITLE, this.getMessage());
    }

    @Override
    public void onClick(double mouseX, double mouseY, int button) {
        if (button == 0) {
            // The callback runs before active is set, so it still sees the previous state.
            onClick.accept(this);
            this.active = true;
        }
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // Enter runs the callback but leaves active unchanged.
        if (this.isFocused() && keyCode == GLFW.GLFW_KEY_ENTER) {
            onClick.accept(this); // simulate a click
            return true;
        }

        return super.keyPressed(keyCode, scanCode, modifiers);
    }

    @Override
    public void mouseMoved(double mouseX, double mouseY) {
        // Bounds are half-open, so a point at x + width is outside; the result is written straight
        // into isHovered.
        isHovered = mouseX >= getX() && mouseY >= getY() && mouseX < getX() + width && mouseY < getY() + height;
    }
}
