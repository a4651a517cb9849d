// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.levelgen.synth;

public class NormalNoise {
    public record NoiseParameters(int firstOctave, double... amplitudes) {
    }
}
