// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    public final List<String> drawn = new ArrayList<>();
    private final EntityModelSet modelSet = new EntityModelSet();

    public <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        renderers.put(type, provider.create(new EntityRendererProvider.Context(this, modelSet)));
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) { return (EntityRenderer<? super T>) renderers.get(entity.getType()); }

    public void render(Entity entity, GuiGraphics graphics) {
        EntityRenderer<? super Entity> renderer = getRenderer(entity);
        Entity camera = Minecraft.getInstance().player;
        if (renderer == null) return;
        double cx = camera == null ? 0 : camera.getX(), cy = camera == null ? 0 : camera.getY();
        renderer.render(entity, graphics, graphics.guiWidth() / 2 + (int) ((entity.getX() - cx) * 16), graphics.guiHeight() / 2 + 16 - (int) ((entity.getY() - cy) * 16));
    }
}
