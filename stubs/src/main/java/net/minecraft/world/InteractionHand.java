// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND }
