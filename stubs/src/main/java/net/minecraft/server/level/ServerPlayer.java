// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundRespawnPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final MinecraftServer server;
    public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
    public final List<Component> messages = new ArrayList<>();

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, new BlockPos(0, level.layers.size(), 0), 0, profile);
        this.server = server;
    }
    public ServerLevel serverLevel() { return (ServerLevel) level(); }
    public void tick() { super.tick(); }
    public boolean hurt(DamageSource source, float amount) { return super.hurt(source, amount); }
    /**
     * Switches levels by moving the player between the two entity lists, and nothing goes through
     * connection, unlike the game.
     */
    public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        if (level != level()) {
            level().entities.remove(this);
            level.addFreshEntity(this);
            // The respawn packet, handled by this player's client (here the one local client) on its tick.
            Minecraft mc = Minecraft.getInstance();
            ClientboundRespawnPacket packet = new ClientboundRespawnPacket(level.dimension());
            if (mc.player != null && getUUID().equals(mc.player.getUUID())) mc.execute(() -> { if (mc.getConnection() != null) mc.getConnection().handleRespawn(packet); });
        }
        setPos(x, y, z);
        setYRot(yRot);
        setXRot(xRot);
    }
    /**
     * Only kept in messages, where the game sends it to the client.
     */
    public void sendSystemMessage(Component message) { messages.add(message); }
}
