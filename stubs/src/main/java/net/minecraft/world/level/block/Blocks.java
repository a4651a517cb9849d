// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.block;

import java.util.Locale;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.WoodType;

public class Blocks {
    public static final Block AIR = block(), BEDROCK = block(), DIRT = block(), GRASS_BLOCK = block(), BLACK_CONCRETE = block(), WATER = block(), LAVA = block(), OAK_LEAVES = block(),
            RED_MUSHROOM = block(), SUGAR_CANE = block(), RED_TULIP = block(), POPPY = block(), DANDELION = block();
    public static final Block OAK_WALL_SIGN = new WallSignBlock(WoodType.OAK, Properties.of());

    /**
     * Resolves by the upper-cased path alone, ignoring the namespace, and throws for unknown
     * names, where the block registry gives air.
     */
    public static Block byName(ResourceLocation id) {
        try { return (Block) Blocks.class.getField(id.getPath().toUpperCase(Locale.ROOT)).get(null); } catch (ReflectiveOperationException e) { throw new IllegalArgumentException("No block " + id, e); }
    }
    private static Block block() { return new Block(Properties.of()); }
}
