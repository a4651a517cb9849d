// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.entity;

public enum MobCategory { CREATURE, MISC }
