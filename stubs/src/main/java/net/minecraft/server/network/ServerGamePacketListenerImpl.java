// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.server.network;

import java.util.*;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    public final ServerPlayer player;
    public final List<Object> sent = new ArrayList<>();

    public ServerGamePacketListenerImpl(ServerPlayer player) { this.player = player; }
    /**
     * Only recorded in sent, where the game sends it to the client.
     */
    public void send(Packet<?> packet) { sent.add(packet); }
}
