// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client;

import org.lwjgl.glfw.GLFW;

public class KeyboardHandler {
    private final Minecraft minecraft;

    public KeyboardHandler(Minecraft minecraft) { this.minecraft = minecraft; }

    /**
     * The window argument is ignored, unlike the real handler, which reacts only to its own
     * window.
     */
    public void keyPress(long window, int key, int scancode, int action, int modifiers) {
        if (minecraft.screen == null) {
            if (key == GLFW.GLFW_KEY_ESCAPE && action == GLFW.GLFW_PRESS) minecraft.pauseGame(false);
            return;
        }
        if (action == 0) minecraft.screen.keyReleased(key, scancode, modifiers);
        else minecraft.screen.keyPressed(key, scancode, modifiers);
    }
}
