// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.pathfinder.Path;

public class PathNavigation {
    protected final Mob mob;
    protected Path path;
    protected double speed;
    public boolean canFloat;

    public PathNavigation(Mob mob) { this.mob = mob; }
    /**
     * No search: the path is just the entity's block, reached in a straight line by MoveControl.
     */
    public Path createPath(Entity entity, int accuracy) { return new Path(entity.blockPosition(), accuracy); }
    public boolean moveTo(Path path, double speed) { this.path = path; this.speed = speed; return path != null; }
    public void setCanFloat(boolean b) { canFloat = b; }
    public boolean isDone() { return path == null; }
    public void tick() {
        if (path == null) return;
        double x = path.target.getX() + .5, y = path.target.getY(), z = path.target.getZ() + .5;
        double dx = x - mob.getX(), dy = y - mob.getY(), dz = z - mob.getZ();
        if (Math.sqrt(dx * dx + dy * dy + dz * dz) <= path.accuracy) path = null;
        else mob.getMoveControl().setWantedPosition(x, y, z, speed);
    }
}
