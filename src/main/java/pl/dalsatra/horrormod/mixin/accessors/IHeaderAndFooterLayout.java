/*
 * Gives read access to the private contentsFrame field of HeaderAndFooterLayout through a prefixed
 * getter that Mixin generates.
 */
package pl.dalsatra.horrormod.mixin.accessors;

import net.minecraft.client.gui.layouts.FrameLayout;
import net.minecraft.client.gui.layouts.HeaderAndFooterLayout;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(HeaderAndFooterLayout.class)
public interface IHeaderAndFooterLayout {
    @Accessor("contentsFrame")
    FrameLayout horrorMod$contentsFrame();
}
