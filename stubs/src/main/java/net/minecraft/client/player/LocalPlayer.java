// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.BlockPos;
import net.minecraft.stats.StatsCounter;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public ClientPacketListener connection;
    private final StatsCounter stats = new StatsCounter();

    public LocalPlayer(ClientLevel level, GameProfile profile) { super(level, new BlockPos(0, level.layers.size(), 0), 0, profile); }
    public StatsCounter getStats() { return stats; }
}
