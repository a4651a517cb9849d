// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

public class BlockPos {
    public static final BlockPos ZERO = new BlockPos(0, 0, 0);
    private final int x, y, z;

    public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public static BlockPos containing(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }
    public BlockPos relative(Direction d, int n) { return new BlockPos(x + d.getStepX() * n, y + d.getStepY() * n, z + d.getStepZ() * n); }
    public BlockPos east(int n) { return relative(Direction.EAST, n); }
    public BlockPos below(int n) { return relative(Direction.DOWN, n); }
    public Vec3 getBottomCenter() { return new Vec3(x + 0.5, y, z + 0.5); }
    public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }
    public int hashCode() { return (y + z * 31) * 31 + x; }
    public String toString() { return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
