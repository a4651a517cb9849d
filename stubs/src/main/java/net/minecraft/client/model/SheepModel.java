// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.model;

public class SheepModel<T extends net.minecraft.world.entity.animal.Sheep> extends net.minecraft.client.model.EntityModel<T> {
    public SheepModel(net.minecraft.client.model.geom.ModelPart root) { super(root); }
}
