// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, List<BlockState> layers) {
        super(dimension, layers, false, new HashMap<>(), new ArrayList<>());
        this.server = server;
    }
    public MinecraftServer getServer() { return server; }
    public void tick() {
        dayTime += dayTimePerTick;
        for (Entity e : List.copyOf(entities)) if (e.level() == this && !e.isRemoved()) e.tick();
    }
}
