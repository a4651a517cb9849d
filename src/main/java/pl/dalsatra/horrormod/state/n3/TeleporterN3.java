/*
 * Moves every online player into the SLEEPY_BLACK dimension at one fixed spot, calling the mixin
 * hook on each player first.
 */
package pl.dalsatra.horrormod.state.n3;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

import pl.dalsatra.horrormod.mixininterface.IServerPlayer;
import pl.dalsatra.horrormod.resources.Worlds;

public enum TeleporterN3 {;

    public static void teleportEveryone() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server.getPlayerList().getPlayers();
        ServerLevel level = server.getLevel(Worlds.SLEEPY_BLACK);
        // Only checked when assertions are enabled; otherwise a missing level reaches teleportTo
        // unchecked.
        assert level != null;

        for(ServerPlayer player : players) {
            ((IServerPlayer) player).horrorMod$pushPrev();
            // Each player lands at (0, 2, 0) facing yaw 0 and pitch 0.
            player.teleportTo(level, 0, 2, 0, 0, 0);
        }
    }

}
