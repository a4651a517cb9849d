// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.commands.arguments;

/**
 * Not an ArgumentType here, unlike Minecraft's EntityAnchorArgument.
 */
public class EntityAnchorArgument {
    public enum Anchor { FEET, EYES }
}
