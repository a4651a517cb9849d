// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.renderer.entity;

public interface RenderLayerParent<T extends net.minecraft.world.entity.Entity, M extends net.minecraft.client.model.EntityModel<T>> {
    M getModel();
    net.minecraft.resources.ResourceLocation getTextureLocation(T entity);
}
