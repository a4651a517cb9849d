// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();

    public List<ServerPlayer> getPlayers() { return players; }
    public void addPlayer(ServerPlayer player) { players.add(player); }
}
