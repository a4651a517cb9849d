// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation PLAYER = create("player", "main", "head -4 -32 8 8;body -4 -24 8 12;legs -4 -12 8 12");
    public static final ModelLayerLocation SHEEP = create("sheep", "main", "head 6 -18 8 8;body -8 -14 16 8;legs -7 -6 14 6");
    public static final ModelLayerLocation SHEEP_FUR = create("sheep", "fur", "body -9 -15 18 10");

    private static ModelLayerLocation create(String model, String layer, String parts) { return new ModelLayerLocation(ResourceLocation.withDefaultNamespace(model), layer, parts); }
}
