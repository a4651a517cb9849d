// Stand-in of the host (Minecraft with NeoForge): plain, written from the mod's own calls.
package net.minecraft.world.level.levelgen.synth;

public class NormalNoise {
    public record NoiseParameters(int firstOctave, double... amplitudes) {
    }
}
