/*
 * Checks Counter, which keeps the day number as decimal text in .horrormod-phase and moves it
 * forward as players count for the night. Counter.increment() returns the new day when a night is
 * done and null while it is not. The bed hooks that call it are checked too. clean() runs
 * restore() before and after each test: it ticks, moves the player back, closes screens, resets
 * flags, deletes the day file, zeroes Counter's private deferred field and clears sent packets. A
 * ServerStartingEvent resets some flags but keeps the day file.
 */
package pl.dalsatra.horrormod;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import org.junit.jupiter.api.*;

import pl.dalsatra.horrormod.packet.PayloadPacket;
import pl.dalsatra.horrormod.resources.Worlds;
import pl.dalsatra.horrormod.state.Counter;
import pl.dalsatra.horrormod.state.Payloads;
import standin.Host;

/** The day counter and the nights that advance it; a server start resets the flags. */
class NightsTest {
    /**
     * A relative path, resolved against the working directory of the test run.
     */
    static final Path PHASE = Path.of(".horrormod-phase");

    @BeforeAll
    static void start() throws Exception {
        Host.start();
    }

    /** Sets the day file (null deletes it) and clears the counter's pending calls. */
    static void phase(Integer day) throws Exception {
        Files.deleteIfExists(PHASE);
        if (day != null) Files.writeString(PHASE, "" + day);
        Field deferred = Counter.class.getDeclaredField("deferred");
        deferred.setAccessible(true);
        // deferred is static, so setInt gets a null instance; zeroing it stops calls left over
        // from an earlier test from counting.
        deferred.setInt(null, 0);
        // Later assertions read sent from index 0, so it must start empty.
        Host.player.connection.sent.clear();
    }

    static ServerPlayer join(String name) {
        var p = new ServerPlayer(Host.server, Host.server.overworld(), new GameProfile(UUID.randomUUID(), name));
        // Joining the player list is what makes the player count as online.
        Host.server.getPlayerList().addPlayer(p);
        return p;
    }

    static void leave(ServerPlayer p) {
        // Both the list entry and the entity go, so the player no longer counts.
        Host.server.getPlayerList().getPlayers().remove(p);
        p.remove(Entity.RemovalReason.DISCARDED);
    }

    /** Puts the player back, runs what the client was sent, and resets the flags and the day file. */
    static void restore() throws Exception {
        // Ticking first lets the client run whatever it was sent before the state is reset.
        Host.tick();
        Host.player.teleportTo(Host.server.overworld(), 0.5, 4, 0.5, 0, 0);
        Host.player.setDeltaMovement(Vec3.ZERO);
        Host.minecraft.setScreen(null);
        Payloads.reset();
        phase(null);
    }

    /**
     * Running before each test as well keeps a failed earlier test from leaving its state behind.
     */
    @BeforeEach
    @AfterEach
    void clean() throws Exception {
        restore();
    }

    @Test
    void counterCreatesCountsEveryPlayerAndOutlivesServerStart() throws Exception {
        ServerPlayer other = join("Other");
        try {
            // With no day file, the first call writes day 1 at once even though two players are
            // online.
            assertEquals(1, Counter.increment());
            assertEquals("1", Files.readString(PHASE));
            // The next call, with two online, returns null and leaves the file at 1; the call
            // after that completes the night.
            assertNull(Counter.increment());
            assertEquals("1", Files.readString(PHASE));
            assertEquals(2, Counter.increment());
            assertEquals("2", Files.readString(PHASE));
        } finally {
            leave(other);
        }
        Payloads.BED_LAVA.setPrivate(true);
        Payloads.RED_NIGHT.setPrivate(false);
        // The event clears BED_LAVA and sets RED_NIGHT again, but keeps day 2 in the file, so
        // counting goes on at 3.
        NeoForge.EVENT_BUS.post(new ServerStartingEvent(Host.server));
        assertFalse(Payloads.BED_LAVA.get());
        assertTrue(Payloads.RED_NIGHT.get());
        assertEquals("2", Files.readString(PHASE));
        assertEquals(3, Counter.increment());
    }

    @Test
    void counterGoesOnAfterASleeperLeftMidNight() throws Exception {
        phase(2);
        ServerPlayer a = join("A"), b = join("B");
        try {
            // Three online, two slept, one left before the night was done.
            assertNull(Counter.increment());
            assertNull(Counter.increment());
            leave(b);
            // After B leaves, the third call completes the night even though it counts one more
            // than the two players still online.
            assertEquals(3, Counter.increment());
            // The next night again takes two calls, one per remaining player.
            assertNull(Counter.increment());
            assertEquals(4, Counter.increment());
        } finally {
            leave(a);
        }
    }

    @Test
    void dayStartsWhenEveryPlayerHasSlept() throws Exception {
        phase(2);
        ServerPlayer other = join("Other");
        try {
            // The host sleeping and waking alone leaves the day at 2 and sends no packet.
            Host.player.startSleepInBed(Host.player.blockPosition());
            assertTrue(Host.player.sleeping);
            Host.player.stopSleepInBed(false, true);
            assertFalse(Host.player.sleeping);
            assertEquals("2", Files.readString(PHASE));
            assertTrue(Host.player.connection.sent.isEmpty());

            // Once Other also sleeps, the day becomes 3 and each player's first packet clears
            // BED_LAVA.
            other.startSleepInBed(other.blockPosition());
            assertEquals("3", Files.readString(PHASE));
            for (ServerPlayer p : new ServerPlayer[]{Host.player, other})
                assertEquals(new PayloadPacket("BED_LAVA", false), p.connection.sent.get(0));
            // The host stays in the overworld while Other is still asleep.
            assertSame(Host.server.overworld(), Host.player.level());

            // When Other wakes, both players are moved to SLEEPY_BLACK at (0, 2, 0).
            other.stopSleepInBed(false, true);
            for (ServerPlayer p : new ServerPlayer[]{Host.player, other}) {
                assertEquals(Worlds.SLEEPY_BLACK, p.level().dimension());
                assertEquals("(0.0, 2.0, 0.0)", p.position().toString());
            }
            // The wait and take drop the tasks the night queued.
            Thread.sleep(50);
            Scheduled.take();
        } finally {
            leave(other);
        }
    }
}
