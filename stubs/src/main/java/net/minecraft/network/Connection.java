// Stand-in of the host (Minecraft with NeoForge): plain, written from the mod's own calls.
package net.minecraft.network;

public class Connection {
    public boolean connected = true;

    public boolean isConnected() { return connected; }
}
