/*
 * Generates setters for an option's current value and its initial value.
 */
package pl.dalsatra.horrormod.mixin.accessors;

import net.minecraft.client.OptionInstance;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(OptionInstance.class)
public interface IOptionInstance<T> {
    @Accessor("value")
    void horrorMod$value(T value);

    @Accessor("initialValue") @Final @Mutable
    void horrorMod$initialValue(T value);
}
