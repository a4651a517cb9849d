/*
 * Adds the wool to the red sheep's renderer. A second sheep model, built from the fur layer, is
 * posed like the body on every frame and drawn with the mod's fur texture, tinted by the sheep's
 * dye colour.
 */
package pl.dalsatra.horrormod.entities.red_sheep;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.SheepModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Sheep;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Draws the fur over the sheep's body, tinted with the sheep's colour, which is always red here.
 */
@OnlyIn(Dist.CLIENT)
public class RedSheepFurLayer extends RenderLayer<Sheep, SheepModel<Sheep>> {
    private static final ResourceLocation FUR_LOCATION = ResourceLocation.fromNamespaceAndPath("horrormod", "textures/entity/red_sheep/red_sheep_fur.png");
    /**
     * This is kept apart from the parent model because the fur layer's boxes are slightly larger,
     * so the wool sits over the body instead of inside it.
     */
    private final SheepModel<Sheep> model;

    public RedSheepFurLayer(RenderLayerParent<Sheep, SheepModel<Sheep>> renderer, EntityModelSet modelSet) {
        super(renderer);
        this.model = new SheepModel<>(modelSet.bakeLayer(ModelLayers.SHEEP_FUR));
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight, Sheep sheep, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        // The helper skips invisible sheep. Otherwise it copies the parent's pose and animation
        // into the fur model and draws it with a cutout render type, using the dye's diffuse
        // colour as the tint.
        coloredCutoutModelCopyLayerRender(getParentModel(), model, FUR_LOCATION, poseStack, buffer, packedLight, sheep, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, partialTick, sheep.getColor().getTextureDiffuseColor());
    }
}
