/*
 * Hides the body of the humanoid model used by each living entity in the client level's render
 * list, except players and armour stands. For every entity it looks up the renderer, and when that
 * renderer is a LivingEntityRenderer whose model is a HumanoidModel, it sets skipDraw on the
 * model's body.
 */
package pl.dalsatra.horrormod.payloads;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.jetbrains.annotations.ApiStatus;

@OnlyIn(Dist.CLIENT)
@ApiStatus.Internal
public enum NoBody {;
    public static void affect() {
        var mc = Minecraft.getInstance();

        var dispatcher = mc.getEntityRenderDispatcher();
        var entities = mc.level.entitiesForRendering();
        for (var entity : entities) {
            EntityRenderer<? super Entity> er = dispatcher.getRenderer(entity);
            if (er instanceof LivingEntityRenderer ler
                    && !(entity instanceof Player) && !(entity instanceof ArmorStand)
                    && ler.getModel() instanceof HumanoidModel<?> model) {
                // The flag is set on the renderer's model, not on the entity, so it stays set for
                // every later entity that renderer draws.
                model.body.skipDraw = true;
            }
        }
    }
}
