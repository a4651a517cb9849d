// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.multiplayer;

public class CommonListenerCookie {
    public final ServerData serverData;

    public CommonListenerCookie(ServerData serverData) { this.serverData = serverData; }
}
