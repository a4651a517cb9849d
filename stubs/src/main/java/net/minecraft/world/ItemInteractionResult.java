// Stand-in of the host (Minecraft with NeoForge): plain, written from the mod's own calls.
package net.minecraft.world;

public enum ItemInteractionResult { SUCCESS, PASS_TO_DEFAULT_BLOCK_INTERACTION, FAIL }
