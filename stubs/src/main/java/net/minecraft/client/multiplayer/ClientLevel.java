// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.List;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ClientLevel extends Level {
    private final ClientChunkCache chunkSource = new ClientChunkCache(this);
    private final RandomSource random = RandomSource.create();
    public Vec3 getSkyColor(Vec3 cameraPos, float partialTick) { return new Vec3(0.47, 0.65, 1.0); }
    public Iterable<Entity> entitiesForRendering() { return List.copyOf(entities); }
    public ClientChunkCache getChunkSource() { return chunkSource; }
    /** Animates the fluids within 32 blocks of the given spot. */
    public void animateTick(int x, int y, int z) {
        blocks.forEach((pos, state) -> {
            if (Math.max(Math.abs(pos.getX() - x), Math.max(Math.abs(pos.getY() - y), Math.abs(pos.getZ() - z))) < 32 && !state.getFluidState().isEmpty())
                state.getFluidState().animateTick(this, pos, random);
        });
    }
    /** The client's own copy of the level's blocks, as its chunks arrive; the entities are shared. */
    public ClientLevel(Level shown) { super(shown.dimension(), shown.layers, true, new HashMap<>(shown.blocks), shown.entities); }
}
