/*
 * Generates a setter for MutableComponent's contents so a component's content can be swapped in
 * place.
 */
package pl.dalsatra.horrormod.mixin.accessors;

import net.minecraft.network.chat.ComponentContents;
import net.minecraft.network.chat.MutableComponent;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(MutableComponent.class)
public interface IMutableComponent {
    @Accessor("contents") @Final @Mutable
    void horrorMod$setContents(ComponentContents contents);
}
