// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client;

public class KeyboardHandler {
    private final Minecraft minecraft;

    public KeyboardHandler(Minecraft minecraft) { this.minecraft = minecraft; }

    public void keyPress(long window, int key, int scancode, int action, int modifiers) {
        if (minecraft.screen == null) return;
        if (action == 0) minecraft.screen.keyReleased(key, scancode, modifiers);
        else minecraft.screen.keyPressed(key, scancode, modifiers);
    }
}
