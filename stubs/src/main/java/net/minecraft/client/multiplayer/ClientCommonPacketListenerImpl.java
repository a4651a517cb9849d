// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;

public abstract class ClientCommonPacketListenerImpl {
    protected final Minecraft minecraft;
    protected final Connection connection;
    public ServerData serverData;

    protected ClientCommonPacketListenerImpl(Minecraft minecraft, Connection connection, CommonListenerCookie cookie) {
        this.minecraft = minecraft;
        this.connection = connection;
        this.serverData = cookie == null ? null : cookie.serverData;
    }

    public Connection getConnection() { return connection; }
}
