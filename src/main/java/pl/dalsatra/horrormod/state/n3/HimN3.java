/*
 * Makes a figure appear briefly near each player online once a scheduled delay has passed.
 * setSchedule captures the players at call time and queues appear for each. appear spawns the NPC,
 * freezes input, turns on the blue world, widens the FOV and plays a sound. Five thousand units
 * later a second task undoes each of these steps.
 */
package pl.dalsatra.horrormod.state.n3;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

import pl.dalsatra.horrormod.Horrormod;
import pl.dalsatra.horrormod.entities.npc.NPC;
import pl.dalsatra.horrormod.packet.ChunkRefreshPacket;
import pl.dalsatra.horrormod.packet.FovAddPacket;
import pl.dalsatra.horrormod.scheduler.Scheduler;
import pl.dalsatra.horrormod.scheduler.TickFactor;
import pl.dalsatra.horrormod.state.Payloads;

public enum HimN3 {;

    public static void setSchedule() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server.getPlayerList().getPlayers();

        // Players who join after this call get no appearance, since the list is read only once.
        players.forEach(player -> {
            Scheduler.scheduleServer(() -> appear(player), TickFactor.DAYHALF);
        });
    }

    /**
     * Any exception is printed and swallowed, so a failure for one player does not reach the
     * scheduler or stop the others.
     */
    public static void appear(ServerPlayer player) {
        try {
            ServerLevel level = player.serverLevel();
            NPC npc = NPC.create(Horrormod.Entities.NPC.get(), level, "him");

            npc.setNoAi(false);
            npc.setNoGravity(true);
            npc.setInvulnerable(true);

            // For a player at (0, 64, 0): 16 west gives x = -16, 8 up gives y = 72, and 21 south
            // gives z = 21, so the NPC spawns at (-16, 72, 21).
            Vec3 pos = player.position().
                    relative(Direction.WEST, 16).
                    relative(Direction.UP, 8).
                    relative(Direction.SOUTH, 21);

            npc.setPos(pos);
            level.addFreshEntity(npc);

            npc.setXRot(190f);
            npc.setYRot(180f);

            Payloads.KEY_BLOCKING.setPlayer(true, player);
            Payloads.MOUSE_BLOCKING.setPlayer(true, player);
            // BLUE_WORLD is broadcast to everyone, while the chunk refresh that follows goes only
            // to this player.
            Payloads.BLUE_WORLD.setPublic(true);
            PacketDistributor.sendToPlayer(player, ChunkRefreshPacket.INST);

            PacketDistributor.sendToPlayer(player, new FovAddPacket(5));

            player.level().playSound(null, player.getX(), player.getY(), player.getZ(),
                    Horrormod.Sounds.HIM.get(), SoundSource.MASTER, 1.0f, 1.0f);
            // The NPC reference captured here lets the delayed task discard the same entity; the
            // stop-sound packet has no sound name, so it silences all MASTER sounds for this
            // player.
            Scheduler.scheduleServer(() -> {
                player.connection.send(new ClientboundStopSoundPacket(null, SoundSource.MASTER));
                npc.remove(Entity.RemovalReason.DISCARDED);

                Payloads.KEY_BLOCKING.setPlayer(false, player);
                Payloads.MOUSE_BLOCKING.setPlayer(false, player);
                Payloads.BLUE_WORLD.setPublic(false);
                PacketDistributor.sendToPlayer(player, ChunkRefreshPacket.INST);

                // Subtracts the 5 added earlier, which returns the FOV to where it started.
                PacketDistributor.sendToPlayer(player, new FovAddPacket(-5));
            }, 5000);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

}
