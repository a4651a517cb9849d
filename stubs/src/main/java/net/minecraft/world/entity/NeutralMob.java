// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.entity;

public interface NeutralMob {
    boolean canAttack(LivingEntity target);
    /**
     * No anger-target check, unlike the game.
     */
    default boolean isAngryAt(LivingEntity target) { return canAttack(target) && target.isAlive(); }
}
