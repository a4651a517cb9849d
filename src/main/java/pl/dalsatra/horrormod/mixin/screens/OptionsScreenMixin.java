/*
 * Mixin on the vanilla options screen that swaps in HOptionsScreen as soon as the vanilla screen
 * is shown, passing on the previous screen and the options.
 */
package pl.dalsatra.horrormod.mixin.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import pl.dalsatra.horrormod.screen.HOptionsScreen;

/**
 * Opens HOptionsScreen in place of the vanilla options screen, wherever the game opens that one.
 */
@Mixin(OptionsScreen.class)
public class OptionsScreenMixin extends Screen {
    /**
     * These shadow private fields of the vanilla screen. The screen to return to and the options
     * object are passed to HOptionsScreen as they are.
     */
    @Shadow @Final private Screen lastScreen;
    @Shadow @Final private Options options;

    protected OptionsScreenMixin(Component title) {
        super(title);
    }

    @Override
    public void added() {
        // added runs once the vanilla screen has become the current screen, so that screen is
        // replaced at once. Extending Screen only lets this method override Screen.added.
        Minecraft.getInstance().setScreen(new HOptionsScreen(lastScreen, options));
    }
}
