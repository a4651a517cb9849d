// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffects {
    public static final Holder<MobEffect> MOVEMENT_SLOWDOWN = Holder.direct(new MobEffect()), SLOW_FALLING = Holder.direct(new MobEffect()), LEVITATION = Holder.direct(new MobEffect());
}
