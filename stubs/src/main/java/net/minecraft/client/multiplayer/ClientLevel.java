// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.multiplayer;

import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ClientLevel extends Level {
    private final ClientChunkCache chunkSource = new ClientChunkCache(this);
    public Vec3 getSkyColor(Vec3 cameraPos, float partialTick) { return new Vec3(0.47, 0.65, 1.0); }
    public Iterable<Entity> entitiesForRendering() { return List.copyOf(entities); }
    public ClientChunkCache getChunkSource() { return chunkSource; }
    public ClientLevel(Level shown) { super(shown.dimension(), shown.layers, true, shown.blocks, shown.entities); }
}
