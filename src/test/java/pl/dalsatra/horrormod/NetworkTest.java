/*
 * Checks that mod payloads encode to the expected number of bytes and that, once sent through
 * PacketDistributor to Host.player, their client handlers run on the next Host.tick() and change
 * the client. The effects checked are flags, the FOV option, model part visibility, redrawn leaf
 * sections and open screens. restore() closes any screen and resets the flags after each test.
 * Delayed work is collected with Scheduled.take(), so a test can run it in order or drop it before
 * later tests see it.
 */
package pl.dalsatra.horrormod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import pl.dalsatra.horrormod.entities.npc.NPC;
import pl.dalsatra.horrormod.packet.*;
import pl.dalsatra.horrormod.payloads.JumpscareTextScreen;
import pl.dalsatra.horrormod.screen.HMultiplayerScreen;
import pl.dalsatra.horrormod.state.Payloads;
import standin.Host;

/** Payloads cross as bytes to their client handlers, which have their effects. */
class NetworkTest {
    @BeforeAll
    static void start() throws Exception {
        Host.start();
    }

    @AfterEach
    void restore() {
        Host.minecraft.setScreen(null);
        Payloads.reset();
    }

    /**
     * Encodes into a fresh buffer, checks the written byte count, then decodes from the same
     * buffer, so the caller compares against a decoded value and not the one passed in.
     */
    private static <T> T roundTrip(StreamCodec<ByteBuf, T> codec, T value, int bytes) {
        ByteBuf buf = Unpooled.buffer();
        codec.encode(buf, value);
        assertEquals(bytes, buf.readableBytes());
        return codec.decode(buf);
    }

    /** Sends to the local player; the next tick runs the client handler. */
    private static void send(CustomPacketPayload... payloads) {
        // Sending only queues the payloads; the single tick after the loop runs all their handlers
        // together.
        for (CustomPacketPayload p : payloads) PacketDistributor.sendToPlayer(Host.player, p);
        Host.tick();
    }

    @Test
    void codecsRoundTripAndCapNamesAt15() {
        // Background1Packet encodes to zero bytes and decodes to the shared INST.
        assertSame(Background1Packet.INST, roundTrip(Background1Packet.STREAM_CODEC, new Background1Packet(), 0));
        assertEquals(-5, roundTrip(FovAddPacket.STREAM_CODEC, new FovAddPacket(-5), 4).value());
        // For these short ASCII names the size is one length byte, the name bytes and one boolean
        // byte; "PAUSE", for example, takes 5 + 2 = 7 bytes.
        for (Payloads flag : Payloads.values())
            assertEquals(new PayloadPacket(flag.name(), true), roundTrip(PayloadPacket.STREAM_CODEC, new PayloadPacket(flag.name(), true), flag.name().length() + 2));
        String name = "ABCDEFGHIJKLMNO";
        // Fifteen characters is the most a name may hold, giving 15 + 2 = 17 bytes.
        assertEquals(name, roundTrip(PayloadPacket.STREAM_CODEC, new PayloadPacket(name, false), 17).name());
        // A sixteen-character name is refused when encoding.
        assertThrows(RuntimeException.class, () -> PayloadPacket.STREAM_CODEC.encode(Unpooled.buffer(), new PayloadPacket(name + "P", true)));
        ByteBuf longer = Unpooled.buffer();
        // The bytes are written with a codec that allows 16 characters, so the same name must also
        // be refused on the decode side.
        ByteBufCodecs.stringUtf8(16).encode(longer, name + "P");
        longer.writeBoolean(true);
        assertThrows(RuntimeException.class, () -> PayloadPacket.STREAM_CODEC.decode(longer));
    }

    @Test
    void flagAndFovHandlersChangeTheClient() {
        var fov = Host.minecraft.options.fov();
        int before = fov.get();
        try {
            // Like the two packets sent next, this flag change is seen on the client only after
            // the tick, as the assertion that follows shows.
            Payloads.MOUSE_BLOCKING.setPlayer(true, Host.player);
            PacketDistributor.sendToPlayer(Host.player, RedStrapsPacket.INST, new FovAddPacket(-5));
            assertFalse(Payloads.MOUSE_BLOCKING.get() || Payloads.RED_STRAPS.get());
            Host.tick();
            assertTrue(Payloads.MOUSE_BLOCKING.get() && Payloads.RED_STRAPS.get());
            // FovAddPacket adds its value to the FOV option; for example 70 becomes 65.
            assertEquals(before - 5, fov.get());
        } finally {
            // The options object is shared by all tests, so the old FOV is put back even when an
            // assertion fails.
            fov.set(before);
        }
    }

    @Test
    void removalHandlersHideHeadsThenBodies() {
        NPC npc = NPC.create(Horrormod.Entities.NPC.get(), Host.server.overworld(), "");
        npc.setPos(3, 4, 0);
        Host.server.overworld().addFreshEntity(npc);
        // The renderer's model is shared by every NPC, so the finally block clears skipDraw on it.
        var model = (HumanoidModel<?>) ((LivingEntityRenderer<?, ?>) Host.minecraft.getEntityRenderDispatcher().getRenderer(npc)).getModel();
        try {
            send(HeadRemovalPacket.INST);
            // The head packet hides only the head; the body is hidden only by the second packet.
            assertTrue(model.head.skipDraw);
            assertFalse(model.body.skipDraw);
            send(BodyRemovalPacket.INST);
            assertTrue(model.body.skipDraw);
        } finally {
            model.head.skipDraw = model.body.skipDraw = false;
            npc.remove(Entity.RemovalReason.DISCARDED);
        }
    }

    @Test
    void chunkRefreshRerendersLeafSections() {
        BlockPos pos = new BlockPos(3, 5, 3);
        Host.server.overworld().setBlockAndUpdate(pos, Blocks.OAK_LEAVES.defaultBlockState());
        var renderer = Host.minecraft.getBlockRenderer();
        try {
            // Cleared first, so only blocks drawn by the refresh are counted.
            renderer.drawnBlocks.clear();
            send(ChunkRefreshPacket.INST);
            assertTrue(renderer.drawnBlocks.stream().anyMatch(s -> s.is(Blocks.OAK_LEAVES)));
        } finally {
            // The block is removed straight from the level's block map so later tests see the
            // world as before.
            Host.server.overworld().blocks.remove(pos);
        }
    }

    @Test
    void screenHandlersOpenPauseThenServerList() {
        // A pause screen opens first, and Open1Packet then replaces it with HMultiplayerScreen.
        send(PausePacket.INST);
        assertInstanceOf(PauseScreen.class, Host.minecraft.screen);
        send(Open1Packet.INST);
        assertInstanceOf(HMultiplayerScreen.class, Host.minecraft.screen);
    }

    @Test
    void redSheepSendsOneJumpscareThatClosesItself() throws Exception {
        var type = Horrormod.Entities.RED_SHEEP.get();
        // The sheep is made directly through the type's factory.
        var sheep = type.factory.create(type, Host.server.overworld());
        Host.server.overworld().addFreshEntity(sheep);
        List<Object> sent = Host.player.connection.sent;
        // The count before the hits marks where this test's sent packets begin.
        int before = sent.size();
        try {
            float health = sheep.getHealth();
            // Both hits are accepted and take off 2 health in total, yet only one Jumpscare1Packet
            // is sent.
            assertTrue(sheep.hurt(sheep.damageSources().playerAttack(Host.player), 1));
            assertTrue(sheep.hurt(sheep.damageSources().playerAttack(Host.player), 1));
            assertEquals(health - 2, sheep.getHealth());
            assertEquals(List.of(Jumpscare1Packet.INST), sent.subList(before, sent.size()));
            Host.tick();
            assertInstanceOf(JumpscareTextScreen.class, Host.minecraft.screen);
            // After half a second the jumpscare screen closes itself on the next tick.
            Thread.sleep(500);
            Host.tick();
            assertNull(Host.minecraft.screen);
        } finally {
            // Pending delayed tasks are drained so they cannot run during later tests.
            Scheduled.take();
            sheep.remove(Entity.RemovalReason.DISCARDED);
        }
    }

    @Test
    void daySixPacketsReachThePlayerWithTheirEffects() throws Exception {
        Minecraft mc = Host.minecraft;
        var level = mc.level;
        var player = mc.player;
        try {
            mc.setScreen(new JoinMultiplayerScreen(null));
            Payloads.nextAfter(6);
            Host.tick();
            // The pixel checked on the first tick after day six must be opaque red.
            assertEquals(0xFFFF0000, mc.lastFrame.getRGB(215, 80));
            Thread.sleep(50);
            List<Runnable> tasks = Scheduled.take();
            // Exactly three delayed tasks are queued; the test runs them by hand, in order, with a
            // tick after each.
            assertEquals(3, tasks.size());
            tasks.get(0).run();
            Host.tick();
            assertInstanceOf(PauseScreen.class, mc.screen);
            tasks.get(1).run();
            Host.tick();
            // The second task leaves for the title screen and drops the connection, so reconnect()
            // must run before the third task.
            assertInstanceOf(TitleScreen.class, mc.screen);
            assertNull(mc.getConnection());
            reconnect(level, player);
            tasks.get(2).run();
            Host.tick();
            // The third task opens chat with "/" already typed.
            assertEquals("/", assertInstanceOf(ChatScreen.class, mc.screen).initial);
        } finally {
            // Reconnects only if the test stopped before its own reconnect call.
            if (mc.getConnection() == null) reconnect(level, player);
        }
    }

    /**
     * Puts back the level and player saved at the start of the test and gives the client a new
     * packet listener bound to Host.server.
     */
    private static void reconnect(ClientLevel level, LocalPlayer player) {
        Host.minecraft.level = level;
        Host.minecraft.player = player;
        Host.minecraft.setConnection(new ClientPacketListener(Host.minecraft, new Connection(), null), Host.server);
    }
}
