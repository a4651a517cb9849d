// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;

public abstract class EntityModel<T extends net.minecraft.world.entity.Entity> {
    public final ModelPart root;

    protected EntityModel(ModelPart root) { this.root = root; }

    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        var dispatcher = Minecraft.getInstance().getEntityRenderDispatcher();
        root.children.forEach((name, part) -> {
            if (part.skipDraw) return;
            part.render(poseStack, buffer, packedLight, packedOverlay, color);
            dispatcher.drawn.add(dispatcher.texture + "#" + name);
        });
    }
}
