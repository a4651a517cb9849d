// Stand-in of the host, Minecraft with NeoForge.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    void addBox(float x0, float y0, float x1, float y1, int argb);
}
