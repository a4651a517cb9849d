// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffectInstance {
    private final Holder<MobEffect> effect;
    public final int duration, amplifier;

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) { this.effect = effect; this.duration = duration; this.amplifier = amplifier; }
    public Holder<MobEffect> getEffect() { return effect; }
}
