// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.multiplayer;

public class ServerData {
    public boolean lan, realm, enforcesSecureChat;

    public boolean isLan() { return lan; }
    public boolean isRealm() { return realm; }
    public boolean enforcesSecureChat() { return enforcesSecureChat; }
}
