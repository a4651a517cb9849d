// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.server.packs.repository;

public class PackRepository {
}
