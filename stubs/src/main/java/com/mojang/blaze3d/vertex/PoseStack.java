// Stand-in of the host, Minecraft with NeoForge.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;

public class PoseStack {
    private final Deque<Matrix4f> stack = new ArrayDeque<>(java.util.List.of(new Matrix4f()));

    public void pushPose() { stack.push(new Matrix4f(stack.peek())); }
    public void popPose() { stack.pop(); }
    public void scale(float x, float y, float z) { stack.peek().scale(x, y, z); }
    public void translate(float x, float y, float z) { stack.peek().translate(x, y, z); }
    /**
     * Gives the bare matrix, where the real PoseStack returns a Pose holding it.
     */
    public Matrix4f last() { return stack.peek(); }
}
