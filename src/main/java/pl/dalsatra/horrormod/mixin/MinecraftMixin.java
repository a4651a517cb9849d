/*
 * Builds the window title from Config.windowTitle when one is configured. It substitutes the game
 * version, the loader name and the current activity into the template. When no template is set,
 * the vanilla createTitle runs unchanged.
 */
package pl.dalsatra.horrormod.mixin;

import javax.annotation.Nullable;

import net.minecraft.SharedConstants;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.util.ModCheck;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import pl.dalsatra.horrormod.Config;

@Mixin(Minecraft.class)
public abstract class MinecraftMixin {
    @Shadow @Nullable private IntegratedServer singleplayerServer;

    @Shadow public static ModCheck checkModStatus() { return null; }

    @Shadow @Nullable
    public abstract ClientPacketListener getConnection();

    @Shadow @Nullable
    public abstract ServerData getCurrentServer();

    @Inject(at = @At("HEAD"), method = "createTitle", cancellable = true)
    private void createTitle(CallbackInfoReturnable<String> cir) {
        // Returning without setting a value leaves the callback uncancelled, so the vanilla title
        // is built.
        if (Config.windowTitle == null) return;

        var sb = new StringBuilder();
        var conn = getConnection();

        // The activity stays empty unless a live connection exists; otherwise it becomes ": " plus
        // a label. For example, the template "{mc_version}{activity}" on an unpublished local
        // world yields the version followed by ": Singleplayer".
        if (conn != null && conn.getConnection().isConnected()) {
            sb.append(": ");
            ServerData serverData = getCurrentServer();

            // The order matters. An unpublished integrated server counts as Singleplayer, and a
            // realm entry comes next. With no integrated server and no LAN entry it is
            // Multiplayer. Anything left, including a published local world, is LAN.
            if (this.singleplayerServer != null && !this.singleplayerServer.isPublished()) {
                sb.append("Singleplayer");
            }
            else if (serverData != null && serverData.isRealm()) {
                sb.append("Realms");
            }
            else if (this.singleplayerServer == null && (serverData == null || !serverData.isLan())) {
                sb.append("Multiplayer");
            }
            else {
                sb.append("LAN");
            }
        }

        // Each token is replaced literally, and tokens missing from the template are simply
        // skipped. Setting the return value cancels the original method.
        cir.setReturnValue(Config.windowTitle
            .replace("{mc_version}", SharedConstants.getCurrentVersion().getName())
            .replace("{modloader}", "NeoForge")
            .replace("{activity}", sb.toString())
        );
    }
}
