// Stand-in of the host (Minecraft with NeoForge): plain, written from the mod's own calls.
package net.minecraft.world.entity;

public enum MobCategory { CREATURE, MISC }
