// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.block.state.properties;

/**
 * Carries no name or sound set, unlike Minecraft's wood type.
 */
public class WoodType {
    public static final WoodType OAK = new WoodType();
}
