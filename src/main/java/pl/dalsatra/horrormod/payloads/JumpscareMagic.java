/*
 * Replaces the client's current screen with a jumpscare screen that tiles the text DIE.
 */
package pl.dalsatra.horrormod.payloads;

import net.minecraft.client.Minecraft;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
public interface JumpscareMagic {
    static void showScreen() {
        Minecraft.getInstance().setScreen(new JumpscareTextScreen("DIE"));
    }
}
