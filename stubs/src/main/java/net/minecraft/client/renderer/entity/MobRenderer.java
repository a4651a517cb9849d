// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.renderer.entity;

/**
 * Draws no leash, unlike Minecraft's MobRenderer.
 */
public abstract class MobRenderer<T extends net.minecraft.world.entity.Mob, M extends net.minecraft.client.model.EntityModel<T>> extends net.minecraft.client.renderer.entity.LivingEntityRenderer<T, M> {
    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { super(context, model, shadowRadius); }
}
