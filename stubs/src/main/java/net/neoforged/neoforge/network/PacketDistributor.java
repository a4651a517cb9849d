// Stand-in of the host, Minecraft with NeoForge.
package net.neoforged.neoforge.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

/** Sends payloads as bytes: each is encoded with its codec, decoded, and handed to its client handler. */
public class PacketDistributor {
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
        send(player, payload);
        for (CustomPacketPayload p : payloads) send(player, p);
    }

    public static void sendToAllPlayers(CustomPacketPayload payload, CustomPacketPayload... payloads) {
        for (ServerPlayer player : ServerLifecycleHooks.getCurrentServer().getPlayerList().getPlayers())
            sendToPlayer(player, payload, payloads);
    }

    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> void send(ServerPlayer player, T payload) {
        var registration = (PayloadRegistrar.Registration<T>) PayloadRegistrar.TO_CLIENT.get(payload.type().id());
        if (registration == null) throw new UnsupportedOperationException("Payload " + payload.type().id() + " is not registered to be sent to the client");
        // Where NeoForge writes to the player's connection, this stub encodes and decodes in
        // place, keeps the copy in connection.sent, and runs the client handler only for the local
        // player.
        ByteBuf buf = Unpooled.buffer();
        ((StreamCodec<ByteBuf, T>) registration.codec()).encode(buf, payload);
        T received = ((StreamCodec<ByteBuf, T>) registration.codec()).decode(buf);
        player.connection.sent.add(received);
        Minecraft mc = Minecraft.getInstance();
        if (mc != null && mc.player != null && player.getUUID().equals(mc.player.getUUID())) {
            IPayloadHandler<T> handler = registration.handler();
            mc.execute(() -> handler.handle(received, () -> (Player) mc.player));
        }
    }
}
