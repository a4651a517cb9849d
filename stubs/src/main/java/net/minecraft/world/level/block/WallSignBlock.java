// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.WoodType;

/**
 * Has no facing property, unlike Minecraft's wall sign.
 */
public class WallSignBlock extends SignBlock {
    public WallSignBlock(WoodType type, Properties properties) { super(type, properties); }
}
