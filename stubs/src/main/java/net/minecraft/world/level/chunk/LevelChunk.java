// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;

public class LevelChunk {
    private final ChunkPos pos;
    private final int minSection;
    /**
     * Always 16 sections, unlike Minecraft, where the count follows the level's height.
     */
    private final LevelChunkSection[] sections = new LevelChunkSection[16];

    public LevelChunk(Level level, ChunkPos pos) {
        this.pos = pos;
        minSection = level.getMinBuildHeight() >> 4;
        for (int i = 0; i < 16; i++) { sections[i] = new LevelChunkSection(); for (int y = 0; y < 16; y++) sections[i].states.add(level.layer((minSection + i << 4) + y)); }
        level.blocks.forEach((p, s) -> {
            int i = (p.getY() >> 4) - minSection;
            if (p.getX() >> 4 == pos.x && p.getZ() >> 4 == pos.z && i >= 0 && i < 16) sections[i].states.add(s);
        });
    }
    public ChunkPos getPos() { return pos; }
    public LevelChunkSection[] getSections() { return sections; }
    public int getMinSection() { return minSection; }
}
