/*
 * Picks one player uniformly at random from those on the running server's player list, for
 * payloads aimed at a single person.
 */
package pl.dalsatra.horrormod.state;

import java.util.List;
import java.util.Random;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.NonExtendable
public interface PayloadUtil {

    @ApiStatus.Internal
    static ServerPlayer randomPlayer() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        PlayerList playerList = server.getPlayerList();
        List<ServerPlayer> players = playerList.getPlayers();
        // The bound must exceed the origin, so with no players online this throws an
        // IllegalArgumentException instead of returning null.
        int index = new Random().nextInt(0, players.size());
        return players.get(index);
    }

}
