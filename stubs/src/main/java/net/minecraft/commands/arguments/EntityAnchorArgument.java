// Stand-in of the host (Minecraft with NeoForge): plain, written from the mod's own calls.
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
    public enum Anchor { FEET, EYES }
}
