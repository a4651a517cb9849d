/*
 * Changes the insecure-server notice. After the class initializer runs, both toast texts are
 * replaced by copies carrying the scrambled-glyph style. In handleLogin, the method is cancelled
 * where it first reads serverData; at that point it always shows that toast and records the chat
 * warning as seen.
 */
package pl.dalsatra.horrormod.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.toasts.SystemToast;
import net.minecraft.client.multiplayer.ClientCommonPacketListenerImpl;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.CommonListenerCookie;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundLoginPacket;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientPacketListener.class)
public abstract class ClientPacketListenerMixin extends ClientCommonPacketListenerImpl {
    protected ClientPacketListenerMixin(Minecraft minecraft, Connection connection, CommonListenerCookie commonListenerCookie) {
        super(minecraft, connection, commonListenerCookie);
    }

    /**
     * Mutable allows the static final field to be reassigned in the initializer hook.
     */
    @Shadow
    @Final @Mutable
    private static Component UNSECURE_SERVER_TOAST_TITLE;

    @Shadow
    @Final @Mutable
    private static Component UNSERURE_SERVER_TOAST;

    /**
     * Injected at the end of the static initializer, so the vanilla values already exist when they
     * are copied.
     */
    @Inject(at = @At("TAIL"), method = "<clinit>")
    private static void clinit(CallbackInfo ci) {
        // The copy keeps the text and changes only the style flag.
        UNSECURE_SERVER_TOAST_TITLE = UNSECURE_SERVER_TOAST_TITLE.copy()
           .setStyle(UNSECURE_SERVER_TOAST_TITLE.getStyle().withObfuscated(true));

        UNSERURE_SERVER_TOAST = UNSERURE_SERVER_TOAST.copy()
           .setStyle(UNSERURE_SERVER_TOAST.getStyle().withObfuscated(true));
    }

    @Shadow
    private boolean seenInsecureChatWarning;

    @Inject(at = @At(value = "FIELD", target = "Lnet/minecraft/client/multiplayer/ClientPacketListener;serverData:Lnet/minecraft/client/multiplayer/ServerData;", opcode = Opcodes.GETFIELD), method = "handleLogin", cancellable = true)
    public void handleLogin(ClientboundLoginPacket packet, CallbackInfo ci) {
        // Cancelling here skips everything in handleLogin from the first serverData read onward.
        ci.cancel();

        SystemToast toast = SystemToast.multiline(
            this.minecraft,
            SystemToast.SystemToastId.UNSECURE_SERVER_WARNING,
            UNSECURE_SERVER_TOAST_TITLE,
            UNSERURE_SERVER_TOAST
        );
        this.minecraft.getToasts().addToast(toast);
        // Marks the insecure chat warning as already seen on this listener.
        this.seenInsecureChatWarning = true;
    }
}
