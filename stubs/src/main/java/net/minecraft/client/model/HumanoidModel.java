// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

public class HumanoidModel<T extends net.minecraft.world.entity.LivingEntity> extends net.minecraft.client.model.EntityModel<T> {
    public final ModelPart head, body;

    public HumanoidModel(ModelPart root) {
        super(root);
        head = root.getChild("head");
        body = root.getChild("body");
    }
}
