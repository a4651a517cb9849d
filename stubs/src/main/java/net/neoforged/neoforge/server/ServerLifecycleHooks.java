// Stand-in of the host, Minecraft with NeoForge.
package net.neoforged.neoforge.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
    /**
     * Host sets this here; NeoForge sets it itself as the server starts.
     */
    public static MinecraftServer currentServer;

    public static MinecraftServer getCurrentServer() { return currentServer; }
}
