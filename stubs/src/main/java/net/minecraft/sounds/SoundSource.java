// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.sounds;

public enum SoundSource {
    /**
     * Only two of the game's sound categories.
     */
    MASTER, PLAYERS
}
