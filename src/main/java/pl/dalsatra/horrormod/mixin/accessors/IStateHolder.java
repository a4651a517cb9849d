/*
 * Reads and replaces the owner of a block state through generated accessors.
 */
package pl.dalsatra.horrormod.mixin.accessors;

import net.minecraft.world.level.block.state.StateHolder;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(StateHolder.class)
public interface IStateHolder<O> {
    @Accessor("owner")
    O horrorMod$owner();

    @Accessor("owner")
    void horrorMod$owner(O value);
}
