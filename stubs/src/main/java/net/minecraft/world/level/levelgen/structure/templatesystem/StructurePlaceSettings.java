// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.levelgen.structure.templatesystem;

/**
 * Carries no rotation, mirror or processors, so placement ignores them.
 */
public class StructurePlaceSettings {
}
