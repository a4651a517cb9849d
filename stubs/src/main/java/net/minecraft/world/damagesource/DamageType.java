// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.damagesource;

public class DamageType {
}
