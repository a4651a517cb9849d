// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.LinkedHashMap;
import java.util.Map;
import org.joml.Matrix4f;

public class ModelPart {
    public boolean skipDraw;
    public final int x, y, width, height;
    public final Map<String, ModelPart> children = new LinkedHashMap<>();

    public ModelPart(int x, int y, int width, int height) { this.x = x; this.y = y; this.width = width; this.height = height; }

    public ModelPart getChild(String name) { return children.get(name); }

    public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        Matrix4f pose = poseStack.last();
        buffer.addBox(pose.m30() + x, pose.m31() + y, pose.m30() + x + width, pose.m31() + y + height, color);
    }
}
