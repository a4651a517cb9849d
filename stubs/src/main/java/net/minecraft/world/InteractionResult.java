// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world;

public enum InteractionResult { SUCCESS, PASS, FAIL }
