package pl.dalsatra.horrormod.entities.red_sheep;

import net.minecraft.client.model.SheepModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Sheep;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.lwjgl.system.NonnullDefault;

@OnlyIn(Dist.CLIENT)
@NonnullDefault
public class RedSheepRenderer extends MobRenderer<Sheep, SheepModel<Sheep>> {
    private static final ResourceLocation SHEEP_LOCATION;

    public RedSheepRenderer(EntityRendererProvider.Context context) {
        // 0.7 is the shadow radius.
        super(context, new SheepModel<>(context.bakeLayer(ModelLayers.SHEEP)), 0.7F);
        this.addLayer(new RedSheepFurLayer(this, context.getModelSet()));
    }

    public ResourceLocation getTextureLocation(Sheep sheep) {
        return SHEEP_LOCATION;
    }

    static {
        // Resolves to assets/horrormod/textures/entity/red_sheep/red_sheep.png inside the mod
        // resources.
        SHEEP_LOCATION = ResourceLocation.fromNamespaceAndPath("horrormod", "textures/entity/red_sheep/red_sheep.png");
    }
}
