/*
 * Generates a setter for the window's GUI-scaled height.
 */
package pl.dalsatra.horrormod.mixin.accessors;

import com.mojang.blaze3d.platform.Window;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Window.class)
public interface IWindow {
    @Accessor("guiScaledHeight")
    void horrorMod$guiScaledHeight(int value);
}
