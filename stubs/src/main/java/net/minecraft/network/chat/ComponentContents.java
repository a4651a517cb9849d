// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.network.chat;

public interface ComponentContents {
    String text();
}
