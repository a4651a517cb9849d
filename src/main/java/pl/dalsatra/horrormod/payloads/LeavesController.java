/*
 * Forces a re-render of chunk sections near the player that may hold leaf blocks. scanChunks walks
 * the square of chunk columns within the render-distance option around the player's chunk and
 * passes each loaded one to scanChunk. scanChunk marks each qualifying section and its neighbours
 * dirty in the level renderer so they are rebuilt.
 */
package pl.dalsatra.horrormod.payloads;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.chunk.LevelChunkSection;

import org.jetbrains.annotations.ApiStatus;

@Deprecated
@ApiStatus.Internal
@ApiStatus.NonExtendable
public interface LeavesController {
    /**
     * Marks every loaded chunk section within render distance that may contain leaves for re-rendering.
     * */
    static void scanChunks() {
        var mc = Minecraft.getInstance();
        var level = mc.level;

        // With render distance 12 and the player in chunk x 5, x runs from -7 to 17 inclusive,
        // which is 25 columns; z is bounded the same way.
        var minChunkX = mc.player.chunkPosition().x - mc.options.renderDistance().get();
        var maxChunkX = mc.player.chunkPosition().x + mc.options.renderDistance().get();
        var minChunkZ = mc.player.chunkPosition().z - mc.options.renderDistance().get();
        var maxChunkZ = mc.player.chunkPosition().z + mc.options.renderDistance().get();

        for (int cx = minChunkX; cx <= maxChunkX; cx++)
            for (int cz = minChunkZ; cz <= maxChunkZ; cz++) {
                // The false argument asks only for an already loaded chunk; null means it is not
                // loaded, and it is skipped.
                LevelChunk chunk = level.getChunkSource().getChunk(cx, cz, false);
                if (chunk != null)
                    scanChunk(chunk, mc.levelRenderer);
            }
    }

    static void scanChunk(LevelChunk chunk, LevelRenderer levelRenderer) {
        ChunkPos chunkPos = chunk.getPos();
        LevelChunkSection[] sections = chunk.getSections();

        // Array index i maps to section Y getMinSection() + i; with a minimum section of -4, index
        // 0 is section Y -4.
        int sectionY = chunk.getMinSection();

        for (int i = 0; i < sections.length; i++) {
            LevelChunkSection section = sections[i];
            // maybeHas may report leaves that are not actually present, so extra sections can be
            // marked, but a section it rules out is skipped.
            if (section == null || section.hasOnlyAir() || !section.maybeHas((state) -> state.is(BlockTags.LEAVES)))
                continue;

            levelRenderer.setSectionDirtyWithNeighbors(
                    chunkPos.x,
                    sectionY + i,
                    chunkPos.z
            );
        }
    }
}
