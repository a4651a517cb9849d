// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.server.packs;

public enum PackType {
}
