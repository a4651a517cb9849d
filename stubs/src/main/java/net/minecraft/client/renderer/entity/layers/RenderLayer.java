// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> {
    private final RenderLayerParent<T, M> renderer;

    public RenderLayer(RenderLayerParent<T, M> renderer) { this.renderer = renderer; }

    public M getParentModel() { return renderer.getModel(); }
    protected static <T extends Entity> void renderColoredModel(EntityModel<T> model, ResourceLocation texture, GuiGraphics graphics, int x, int y, int color) { model.render(graphics, texture, x, y, color); }
    public abstract void render(GuiGraphics graphics, T entity, int x, int y);
}
