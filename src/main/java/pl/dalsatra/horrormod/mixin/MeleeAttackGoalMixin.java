/*
 * Replaces MeleeAttackGoal.canContinueToUse with its own chain of checks that decides whether a
 * mob keeps its melee goal running.
 */
package pl.dalsatra.horrormod.mixin;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(MeleeAttackGoal.class)
public class MeleeAttackGoalMixin {
    @Shadow
    @Final
    protected PathfinderMob mob;

    @Shadow
    @Final
    private boolean followingTargetEvenIfNotSeen;

    /**
     * The checks run in order and the first match decides. A missing or dead target ends the goal.
     * A goal that does not follow unseen targets continues only while navigation is unfinished.
     * Otherwise the target must stand inside the mob's restriction area.
     */
    @Inject(at = @At("HEAD"), method = "canContinueToUse", cancellable = true)
    public void canContinueToUse(CallbackInfoReturnable<Boolean> cir) {
        LivingEntity target = this.mob.getTarget();
        if (target == null) {
            cir.setReturnValue(false);
        }
        else if (!target.isAlive()) {
            cir.setReturnValue(false);
        }
        else if (!this.followingTargetEvenIfNotSeen) {
            cir.setReturnValue(!this.mob.getNavigation().isDone());
        }
        else if (!this.mob.isWithinRestriction(target.blockPosition())) {
            cir.setReturnValue(false);
        }
        else {
            // A target that is not a player always passes, and a player passes unless it is a
            // spectator.
            cir.setReturnValue((!(target instanceof Player) || !target.isSpectator()));
        }
    }
}
