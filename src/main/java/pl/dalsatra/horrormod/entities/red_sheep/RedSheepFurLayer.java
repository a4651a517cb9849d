package pl.dalsatra.horrormod.entities.red_sheep;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.SheepModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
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
    private final SheepModel<Sheep> model;

    public RedSheepFurLayer(RenderLayerParent<Sheep, SheepModel<Sheep>> renderer, EntityModelSet modelSet) {
        super(renderer);
        this.model = new SheepModel<>(modelSet.bakeLayer(ModelLayers.SHEEP_FUR));
    }

    @Override
    public void render(GuiGraphics graphics, Sheep sheep, int x, int y) {
        renderColoredModel(model, FUR_LOCATION, graphics, x, y, sheep.getColor().getTextureDiffuseColor());
    }
}
