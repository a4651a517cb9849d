// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.model.geom;

public class EntityModelSet {
    public ModelPart bakeLayer(ModelLayerLocation layer) {
        ModelPart root = new ModelPart(0, 0, 0, 0);
        for (String part : layer.parts().split(";")) {
            String[] p = part.split(" ");
            root.children.put(p[0], new ModelPart(Integer.parseInt(p[1]), Integer.parseInt(p[2]), Integer.parseInt(p[3]), Integer.parseInt(p[4])));
        }
        return root;
    }
}
