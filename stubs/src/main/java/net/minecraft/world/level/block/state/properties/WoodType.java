// Stand-in of the host (Minecraft with NeoForge): plain, written from the mod's own calls.
package net.minecraft.world.level.block.state.properties;

public class WoodType {
    public static final WoodType OAK = new WoodType();
}
