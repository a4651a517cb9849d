// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model, String layer, String parts) {
}
