// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.server.packs.metadata;

public interface MetadataSectionSerializer<T> {
}
