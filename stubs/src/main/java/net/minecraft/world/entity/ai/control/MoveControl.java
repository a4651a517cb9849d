// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
    protected final Mob mob;
    protected double wantedX, wantedY, wantedZ, speedModifier;
    private boolean hasWanted;

    public MoveControl(Mob mob) { this.mob = mob; }
    public void setWantedPosition(double x, double y, double z, double speed) { wantedX = x; wantedY = y; wantedZ = z; speedModifier = speed; hasWanted = true; }
    public void tick() {
        if (!hasWanted) return;
        hasWanted = false;
        double dx = wantedX - mob.getX(), dy = wantedY - mob.getY(), dz = wantedZ - mob.getZ();
        double d = Math.sqrt(dx * dx + dy * dy + dz * dz), s = Math.min(d, 0.2 * speedModifier);
        // Steps the position directly, at most 0.2 × speed, through blocks, where the game sets
        // movement input.
        if (d > 0) mob.setPos(mob.getX() + dx / d * s, mob.getY() + dy / d * s, mob.getZ() + dz / d * s);
    }
}
