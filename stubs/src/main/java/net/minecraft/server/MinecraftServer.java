// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.server;

import java.util.*;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public abstract class MinecraftServer {
    public final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList();
    private final StructureTemplateManager structureManager = new StructureTemplateManager();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public void addLevel(ServerLevel level) { levels.put(level.dimension(), level); }
    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
    public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
    public PlayerList getPlayerList() { return playerList; }
    public int getPlayerCount() { return playerList.getPlayers().size(); }
    public StructureTemplateManager getStructureManager() { return structureManager; }
    public void execute(Runnable task) { tasks.add(task); }
    /**
     * Runs the queued tasks and then each level's tick; Minecraft's tick also handles connections,
     * players, autosave and timing.
     */
    public void tickServer() {
        for (Runnable r; (r = tasks.poll()) != null; ) r.run();
        for (ServerLevel level : List.copyOf(levels.values())) level.tick();
    }
}
