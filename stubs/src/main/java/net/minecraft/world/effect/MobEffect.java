// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.effect;

public class MobEffect {
}
