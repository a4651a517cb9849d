/*
 * Hides the head of the humanoid model used by each living entity in the client level's render
 * list, players included. For every entity it looks up the renderer, and when that renderer is a
 * LivingEntityRenderer with a HumanoidModel, it sets skipDraw on the model's head. Because the
 * flag belongs to the renderer's model, it applies to every entity that renderer draws.
 */
package pl.dalsatra.horrormod.payloads;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.Entity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.jetbrains.annotations.ApiStatus;

@OnlyIn(Dist.CLIENT)
@ApiStatus.Internal
public enum NoHeads {;
    public static void affect() {
        var mc = Minecraft.getInstance();

        var dispatcher = mc.getEntityRenderDispatcher();
        var entities = mc.level.entitiesForRendering();
        for (var entity : entities) {
            EntityRenderer<? super Entity> er = dispatcher.getRenderer(entity);
            if (er instanceof LivingEntityRenderer ler
                    && ler.getModel() instanceof HumanoidModel<?> model) {
                model.head.skipDraw = true;
            }
        }
    }
}
