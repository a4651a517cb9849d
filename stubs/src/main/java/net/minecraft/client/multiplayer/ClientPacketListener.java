// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.multiplayer;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.toasts.SystemToast;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundLoginPacket;
import net.minecraft.network.protocol.game.ClientboundRespawnPacket;
import net.minecraft.server.ServerLinks;

public class ClientPacketListener extends ClientCommonPacketListenerImpl {
    private static final Component UNSECURE_SERVER_TOAST_TITLE = Component.translatable("multiplayer.unsecure_server.toast.title");
    private static final Component UNSERURE_SERVER_TOAST = Component.translatable("multiplayer.unsecure_server.toast");
    private boolean seenInsecureChatWarning;
    private final ClientAdvancements advancements = new ClientAdvancements();
    private final ServerLinks serverLinks = new ServerLinks(List.of());

    public ClientPacketListener(Minecraft minecraft, Connection connection, CommonListenerCookie cookie) { super(minecraft, connection, cookie); }

    public void handleLogin(ClientboundLoginPacket packet) {
        if (minecraft.player != null) minecraft.player.connection = this;
        minecraft.updateTitle();
        ServerData data = this.serverData;
        if (data != null && !data.enforcesSecureChat() && !seenInsecureChatWarning) {
            minecraft.getToasts().addToast(SystemToast.multiline(minecraft, SystemToast.SystemToastId.UNSECURE_SERVER_WARNING, UNSECURE_SERVER_TOAST_TITLE, UNSERURE_SERVER_TOAST));
            seenInsecureChatWarning = true;
        }
    }

    /** A respawn into another dimension: the client's level becomes that dimension's. */
    public void handleRespawn(ClientboundRespawnPacket packet) {
        minecraft.level = new ClientLevel(minecraft.getSingleplayerServer().getLevel(packet.dimension()));
        minecraft.player.setLevel(minecraft.level);
    }

    public ClientAdvancements getAdvancements() { return advancements; }
    public ServerLinks serverLinks() { return serverLinks; }

    public void close() {
        connection.connected = false;
        minecraft.disconnect();
    }
}
