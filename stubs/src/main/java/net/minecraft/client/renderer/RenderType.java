// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.renderer;

public record RenderType(net.minecraft.resources.ResourceLocation texture) {
    public static RenderType entityCutoutNoCull(net.minecraft.resources.ResourceLocation location) { return new RenderType(location); }
}
