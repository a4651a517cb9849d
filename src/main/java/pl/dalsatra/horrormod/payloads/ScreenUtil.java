/*
 * Static helpers that switch the client to a vanilla screen: the title screen, the pause menu, the
 * command prompt or the server list.
 */
package pl.dalsatra.horrormod.payloads;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;

public enum ScreenUtil {;
    /**
     * Closes the network connection before showing the title screen; getConnection is
     * dereferenced, so a connection must exist.
     */
    public static void mainScreen() {
        Minecraft.getInstance().getConnection().close();
        Minecraft.getInstance().setScreen(new TitleScreen());
    }
    
    public static void pause() {
        // The true argument is PauseScreen's flag for showing its full menu.
        Minecraft.getInstance().setScreen(new net.minecraft.client.gui.screens.PauseScreen(true));
    }

    /** The chat with "/" typed, the game's command prompt. */
    public static void commandPrompt() {
        Minecraft.getInstance().setScreen(new net.minecraft.client.gui.screens.ChatScreen("/"));
    }

    /** The server list, over whatever screen is open. */
    public static void serverList() {
        Minecraft.getInstance().setScreen(new net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen(Minecraft.getInstance().screen));
    }
}
