// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected final EntityRenderDispatcher entityRenderDispatcher;
    protected float shadowRadius;

    protected EntityRenderer(EntityRendererProvider.Context context) { entityRenderDispatcher = context.getEntityRenderDispatcher(); }

    public abstract ResourceLocation getTextureLocation(T entity);
    public void render(T entity, GuiGraphics graphics, int x, int y) {}
}
