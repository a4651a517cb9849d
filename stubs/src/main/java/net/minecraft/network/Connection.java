// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.network;

public class Connection {
    /**
     * A settable flag here, while Minecraft's checks whether its channel is open.
     */
    public boolean connected = true;

    public boolean isConnected() { return connected; }
}
