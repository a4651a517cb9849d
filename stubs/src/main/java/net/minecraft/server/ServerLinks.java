// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.server;

import java.util.List;

public class ServerLinks {
    public final List<Object> links;

    public ServerLinks(List<Object> links) { this.links = links; }

    public boolean isEmpty() { return links.isEmpty(); }
}
