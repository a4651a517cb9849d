// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal {
    protected final PathfinderMob mob;
    private final boolean followingTargetEvenIfNotSeen;

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) { this.mob = mob; this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen; }
    /**
     * Only checks that the target exists and is alive.
     */
    public boolean canContinueToUse() { LivingEntity t = mob.getTarget(); return t != null && t.isAlive(); }
}
