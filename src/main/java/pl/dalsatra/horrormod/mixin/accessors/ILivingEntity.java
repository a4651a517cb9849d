/*
 * Lets mod code call two private LivingEntity methods and read or write the private noJumpDelay
 * field through generated accessors.
 */
package pl.dalsatra.horrormod.mixin.accessors;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(LivingEntity.class)
public interface ILivingEntity {
    @Invoker("updateFallFlying")
    void horrorMod$updateFallFlying();

    @Invoker("travelRidden")
    void horrorMod$travelRidden(Player player, Vec3 vec3);

    /**
     * Getter and setter target the same field; the parameter count tells Mixin which one to
     * generate.
     */
    @Accessor("noJumpDelay")
    int horrorMod$noJumpDelay();

    @Accessor("noJumpDelay")
    void horrorMod$noJumpDelay(int value);
}
