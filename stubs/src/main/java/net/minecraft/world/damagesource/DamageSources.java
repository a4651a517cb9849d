// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource fellOutOfWorld() { return new DamageSource(DamageTypes.FELL_OUT_OF_WORLD, null); }
    public DamageSource freeze() { return new DamageSource(DamageTypes.FREEZE, null); }
    public DamageSource drown() { return new DamageSource(DamageTypes.DROWN, null); }
    public DamageSource playerAttack(Player player) { return new DamageSource(DamageTypes.PLAYER_ATTACK, player); }
}
