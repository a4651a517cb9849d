// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.renderer;

public abstract class RenderType {
}
