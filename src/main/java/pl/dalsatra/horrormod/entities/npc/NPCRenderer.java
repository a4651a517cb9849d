/*
 * Client-side renderer for the NPC entity; it draws the entity with the vanilla player model and
 * picks the texture for each entity from its skin name.
 */
package pl.dalsatra.horrormod.entities.npc;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Draws the NPC as a player-shaped humanoid wearing the skin named by its skin_id attachment.
 */
@OnlyIn(Dist.CLIENT)
public class NPCRenderer extends MobRenderer<NPC, HumanoidModel<NPC>> {
    /**
     * The player model layer uses the 64 by 64 player skin layout, so each npc texture has to
     * follow that layout.
     */
    public NPCRenderer(EntityRendererProvider.Context context) {
        // 0.5 is the shadow radius.
        super(context, new HumanoidModel<>(context.bakeLayer(ModelLayers.PLAYER)), 0.5F);
    }

    /**
     * Read on every draw, so a changed skin_id shows on the next frame. For example, "him"
     * resolves to assets/horrormod/textures/entity/npc/him.png.
     */
    @Override
    public ResourceLocation getTextureLocation(NPC npc) {
        return ResourceLocation.fromNamespaceAndPath("horrormod", "textures/entity/npc/" + npc.skinID() + ".png");
    }
}
