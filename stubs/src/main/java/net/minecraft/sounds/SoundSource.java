// Stand-in of the host (Minecraft with NeoForge): plain, written from the mod's own calls.
package net.minecraft.sounds;

public enum SoundSource {
    MASTER
}
