// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final Set<BlockPos> fluidTicks = new LinkedHashSet<>();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, List<BlockState> layers) {
        super(dimension, layers, false, new HashMap<>(), new ArrayList<>());
        this.server = server;
    }
    public MinecraftServer getServer() { return server; }
    /** Runs on the next tick, whatever the delay. */
    public void scheduleTick(BlockPos pos, Fluid fluid, int delay) { fluidTicks.add(pos); }
    /** Sends the change to the clients that show this level: here the one client. */
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        ClientLevel shown = Minecraft.getInstance().level;
        if (shown != null && shown.dimension() == dimension()) shown.blocks.put(pos, newState);
    }
    /** Heard by the players in this level, all but the one given. */
    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Ignores position, volume and pitch here; Minecraft's sends only to players in range,
        // with those values in the packet.
        for (Entity e : entities) if (e instanceof ServerPlayer p && p != except) p.connection.send(new ClientboundSoundPacket(sound, source));
    }
    /**
     * Advances time, runs the due fluid ticks and then ticks the entities; Minecraft's also ticks
     * weather, chunks, block entities and more.
     */
    public void tick() {
        dayTime += dayTimePerTick;
        List<BlockPos> due = List.copyOf(fluidTicks);
        fluidTicks.clear();
        for (BlockPos pos : due) getBlockState(pos).getFluidState().tick(this, pos);
        for (Entity e : List.copyOf(entities)) if (e.level() == this && !e.isRemoved()) e.tick();
    }
}
