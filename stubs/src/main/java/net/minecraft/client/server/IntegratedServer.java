// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.server;

import net.minecraft.server.MinecraftServer;

public class IntegratedServer extends MinecraftServer {
    /**
     * Set directly here, while Minecraft's reports whether a published port is set.
     */
    public boolean published;

    public boolean isPublished() { return published; }
}
