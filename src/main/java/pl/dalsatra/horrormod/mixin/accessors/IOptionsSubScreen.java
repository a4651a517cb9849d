/*
 * Exposes the private options list of OptionsSubScreen through a generated getter.
 */
package pl.dalsatra.horrormod.mixin.accessors;

import net.minecraft.client.gui.components.OptionsList;
import net.minecraft.client.gui.screens.options.OptionsSubScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(OptionsSubScreen.class)
public interface IOptionsSubScreen {
    @Accessor("list")
    OptionsList horrorMod$list();
}
