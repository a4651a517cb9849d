package pl.dalsatra.horrormod.mixin.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import pl.dalsatra.horrormod.screen.HMultiplayerScreen;

/**
 * Swaps the vanilla multiplayer screen for HMultiplayerScreen, which goes back to this one's last screen.
 */
@Mixin(JoinMultiplayerScreen.class)
public class JoinMultiplayerScreenMixin extends Screen {
    @Shadow @Final private Screen lastScreen;

    protected JoinMultiplayerScreenMixin(Component title) {
        super(title);
    }

    @Unique private boolean horrorMod$ok = true;

    @Override
    public void added() {
        var mc = Minecraft.getInstance();
        // ok is true only when the current screen is already an HMultiplayerScreen. Otherwise the
        // redirect happens and ok stays false.
        if (!(horrorMod$ok = mc.screen instanceof HMultiplayerScreen)) {
            mc.setScreen(new HMultiplayerScreen(lastScreen));
        }
    }

    @Inject(at = @At("HEAD"), method = "removed", cancellable = true)
    public void removed(CallbackInfo ci) {
        // A redirected instance is replaced by the wrapper at once, so its removal handling is skipped.
        if (!horrorMod$ok) {
            ci.cancel();
        }
    }
}
