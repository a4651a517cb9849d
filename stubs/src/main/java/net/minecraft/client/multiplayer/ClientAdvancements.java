// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.multiplayer;

public class ClientAdvancements {
}
