// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.tags;

public record TagKey<T>(net.minecraft.resources.ResourceLocation location) {
}
