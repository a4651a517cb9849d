// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.item;

public enum DyeColor {
    WHITE, RED;

    public int getTextureDiffuseColor() { return this == RED ? 0xFFB02E26 : 0xFFF9FFFE; }
}
