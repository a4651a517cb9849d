// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.model;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

public abstract class EntityModel<T extends net.minecraft.world.entity.Entity> {
    public final ModelPart root;

    protected EntityModel(ModelPart root) { this.root = root; }

    public void render(GuiGraphics graphics, ResourceLocation texture, int x, int y, int color) {
        root.children.forEach((name, part) -> {
            if (part.skipDraw) return;
            part.render(graphics, texture, x, y, color);
            Minecraft.getInstance().getEntityRenderDispatcher().drawn.add(texture + "#" + name);
        });
    }
}
