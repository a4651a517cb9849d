// Stand-in of the host (Minecraft with NeoForge): plain, written from the mod's own calls.
package net.minecraft.tags;

public record TagKey<T>(net.minecraft.resources.ResourceLocation location) {
}
