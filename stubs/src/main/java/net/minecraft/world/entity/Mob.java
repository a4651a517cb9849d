// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    protected PathNavigation navigation = new PathNavigation(this);
    protected MoveControl moveControl = new MoveControl(this);
    private boolean noAi;
    private LivingEntity target;
    private BlockPos restrictCenter;
    private int restrictRadius = -1;

    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder createMobAttributes() { return AttributeSupplier.builder(); }
    public PathNavigation getNavigation() { return navigation; }
    public MoveControl getMoveControl() { return moveControl; }
    /**
     * Runs no goals: only navigation and move control tick, unlike the game's goal selectors.
     */
    protected final void serverAiStep() { if (!isNoAi()) { navigation.tick(); moveControl.tick(); } }
    public void setNoAi(boolean b) { noAi = b; }
    public boolean isNoAi() { return noAi; }
    public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity t) { target = t; }
    public void restrictTo(BlockPos center, int radius) { restrictCenter = center; restrictRadius = radius; }
    public boolean isWithinRestriction(BlockPos p) {
        if (restrictRadius == -1) return true;
        long dx = p.getX() - restrictCenter.getX(), dy = p.getY() - restrictCenter.getY(), dz = p.getZ() - restrictCenter.getZ();
        return dx * dx + dy * dy + dz * dz < (long) restrictRadius * restrictRadius;
    }
}
