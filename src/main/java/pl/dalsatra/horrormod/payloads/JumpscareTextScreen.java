/*
 * Shows a flashing full-screen text pattern for about half a second and then closes itself. init
 * saves the GLFW cursor mode and hides the cursor, and removed restores the saved mode. Each
 * render swaps between black with red text and red with black text. Key input is consumed while
 * the screen is open.
 */
package pl.dalsatra.horrormod.payloads;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;

import org.lwjgl.glfw.GLFW;

import pl.dalsatra.horrormod.scheduler.Scheduler;

@net.neoforged.api.distmarker.OnlyIn(net.neoforged.api.distmarker.Dist.CLIENT)
public class JumpscareTextScreen extends Screen {
    public final String text;

    public JumpscareTextScreen(String text) {
        super(net.minecraft.network.chat.Component.empty());
        this.text = text;
    }

    /**
     * A second close is queued on the client thread 1000 ms after the screen is added, independent
     * of whether render runs. It closes only this screen, not one opened after it.
     */
    @Override
    public void added() {
        Scheduler.scheduleClient(() -> {
            if (minecraft.screen == this) minecraft.setScreen(null);
        }, 1000);
    }

    /**
     * Cursor mode saved by init and restored by removed.
     */
    protected int prev;

    @Override
    protected void init() {
        prev = GLFW.glfwGetInputMode(minecraft.getWindow().getWindow(), GLFW.GLFW_CURSOR);
        GLFW.glfwSetInputMode(minecraft.getWindow().getWindow(), GLFW.GLFW_CURSOR, GLFW.GLFW_CURSOR_HIDDEN);
    }

    @Override
    public void removed() {
        GLFW.glfwSetInputMode(minecraft.getWindow().getWindow(), GLFW.GLFW_CURSOR, prev);
    }

    protected boolean invert = false;
    /**
     * Set when the object is constructed, not when it is added, so the 499 ms close in render
     * counts from construction.
     */
    protected long shown = System.currentTimeMillis();
    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        if (System.currentTimeMillis() - shown >= 499)
            minecraft.setScreen(null);
        else {
            guiGraphics.fill(0, 0, width, height, !invert ? 0xff_000000 : 0xff_ff0000);
            guiGraphics.pose().pushPose();
            guiGraphics.pose().scale(1.6f, 1.6f, 1.6f);
            // Tiles the text row by row: drawString returns the x just past what it drew, and that
            // value becomes the next x in the inner loop.
            for (int y = 0; y < height; y+=font.lineHeight)
                for (int x = 0; x < width; x=guiGraphics.drawString(font, text, x, y, !invert ? 0xff_ff0000 : 0xff_000000));

            guiGraphics.pose().popPose();

            // Flipped once per rendered frame, so the two colour schemes alternate frame by frame.
            invert = !invert;
        }
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // Returning true without calling super marks every key, Escape included, as handled, so a
        // key press cannot close the screen.
        return true;
    }

    @Override
    public boolean keyReleased(int keyCode, int scanCode, int modifiers) {
        return true;
    }
}
