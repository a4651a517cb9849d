// Stand-in of the host (Minecraft with NeoForge): plain, written from the mod's own calls.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND }
