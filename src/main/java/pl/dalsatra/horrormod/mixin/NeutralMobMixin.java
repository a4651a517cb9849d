/*
 * In isAngryAt, the canAttack call is replaced so that any target that is not a spectator counts
 * as attackable.
 */
package pl.dalsatra.horrormod.mixin;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.NeutralMob;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(NeutralMob.class)
public interface NeutralMobMixin {
    @Redirect(at = @At(
        value = "INVOKE",
        target = "Lnet/minecraft/world/entity/NeutralMob;canAttack(Lnet/minecraft/world/entity/LivingEntity;)Z"
    ), method = "isAngryAt")
    default boolean isAngryAt_canAttack(NeutralMob instance, LivingEntity livingEntity) {
        // The NeutralMob instance is unused; only the target is tested.
        return !livingEntity.isSpectator();
    }
}
