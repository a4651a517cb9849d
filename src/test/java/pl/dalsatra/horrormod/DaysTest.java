/*
 * Runs each story day end to end on Host. Sleeping and waking starts the day's immediate work,
 * runScheduled runs the delayed tasks at once, and the test then checks the blocks, entities,
 * flags and packets sent to Host.player. NightsTest.restore runs before and after every test, and
 * each test also undoes its own world changes in finally.
 */
package pl.dalsatra.horrormod;

import static org.junit.jupiter.api.Assertions.*;
import static pl.dalsatra.horrormod.NightsTest.phase;

import java.util.List;

import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.*;

import pl.dalsatra.horrormod.entities.npc.NPC;
import pl.dalsatra.horrormod.entities.red_sheep.RedSheep;
import pl.dalsatra.horrormod.packet.*;
import pl.dalsatra.horrormod.state.Payloads;
import pl.dalsatra.horrormod.resources.Worlds;
import standin.Host;

/** The server work of days 1 to 5, each started by a night's sleep. */
class DaysTest {
    @BeforeAll
    static void start() throws Exception {
        Host.start();
    }

    @BeforeEach
    @AfterEach
    void clean() throws Exception {
        NightsTest.restore();
    }

    /** Sleeps and wakes Host.player on the night after the given day, then runs the scheduled work. */
    static void night(Integer day) throws Exception {
        // phase comes from NightsTest and sets up the story state for the given day; for day 1 the
        // callers pass null.
        phase(day);
        Host.player.startSleepInBed(Host.player.blockPosition());
        Host.player.stopSleepInBed(false, true);
        Thread.sleep(50);
    }

    static void runScheduled() throws Exception {
        // Every task that Scheduled.take returns runs now, whatever delay it was scheduled with,
        // and then one tick carries the results to the client.
        Scheduled.take().forEach(Runnable::run);
        Host.tick();
    }

    static List<Object> sent() {
        // Every packet the server sends to this player is recorded here in order, so tests clear
        // the list before a step they want to look at on its own.
        return Host.player.connection.sent;
    }

    static BlockPos at(int x, int y, int z) {
        return new BlockPos(x, y, z);
    }

    @Test
    void day1LavaUnderTheSleeperAndARedSheepWalkingToHim() throws Exception {
        var level = Host.server.overworld();
        try {
            night(null);
            // Trace: lava fills y = 3 for x and z from -30 to 29, a 60 by 60 square under the
            // sleeper at the origin. One step past either edge is still grass, and the dirt below
            // is untouched.
            assertTrue(sent().contains(new PayloadPacket("BED_LAVA", true)));
            for (BlockPos p : List.of(at(-30, 3, -30), at(29, 3, 29), at(0, 3, 0)))
                assertSame(Blocks.LAVA, level.getBlockState(p).getBlock(), p.toString());
            for (BlockPos p : List.of(at(30, 3, 0), at(0, 3, 30), at(-31, 3, 0), at(0, 3, -31)))
                assertSame(Blocks.GRASS_BLOCK, level.getBlockState(p).getBlock(), p.toString());
            assertSame(Blocks.DIRT, level.getBlockState(at(0, 2, 0)).getBlock());
            assertSame(Blocks.GRASS_BLOCK, Host.minecraft.level.getBlockState(at(0, 3, 0)).getBlock()); // invisible lava

            RedSheep sheep = (RedSheep) level.entities.stream().filter(e -> e instanceof RedSheep).findFirst().orElseThrow();
            // The sheep spawns 9 blocks south of the centre. With no AI and no gravity it stays in
            // place, and a yaw of -180 faces north, toward the origin.
            assertEquals("(0.5, 4.0, 9.5)", sheep.position().toString());
            assertTrue(sheep.isInvulnerable() && sheep.isNoGravity() && sheep.isNoAi());
            assertTrue(sheep.getNavigation().canFloat);
            for (int i = 0; i < 5; i++) Host.tick();
            assertEquals("(0.5, 4.0, 9.5)", sheep.position().toString());
            assertEquals(-180, sheep.getYRot());

            runScheduled();
            assertTrue(sheep.isRemoved());
        } finally {
            level.blocks.keySet().removeIf(p -> p.getY() == 3);
            level.entities.removeIf(e -> e instanceof RedSheep);
        }
    }

    @Test
    void day2PausesThenLeavesGo() throws Exception {
        night(1);
        assertTrue(Payloads.PAUSE.get());
        assertTrue(sent().containsAll(List.of(new PayloadPacket("BED_LAVA", false), new PayloadPacket("PAUSE", true), PausePacket.INST)));
        assertFalse(Payloads.TREE_LEAVEOUT.get());
        runScheduled();
        assertTrue(Payloads.TREE_LEAVEOUT.get());
        // The chunk refresh comes after the flag, so the leaves mixin sees the flag when the
        // sections are rebuilt.
        assertTrue(sent().containsAll(List.of(new PayloadPacket("TREE_LEAVEOUT", true), ChunkRefreshPacket.INST)));
    }

    @Test
    void day3SentToSleepyBlackWhereHimAppearsAndIsUndone() throws Exception {
        var level = Host.server.getLevel(Worlds.SLEEPY_BLACK);
        night(2);
        sent().clear();
        runScheduled();
        Thread.sleep(50);
        NPC him = (NPC) level.entities.stream().filter(e -> e instanceof NPC).findFirst().orElseThrow();
        assertEquals("him", him.skinID());
        assertEquals("(-16.0, 10.0, 21.0)", him.position().toString());
        assertTrue(Host.minecraft.getEntityRenderDispatcher().drawn.contains("horrormod:textures/entity/npc/him.png#body"));
        assertTrue(him.isNoGravity() && him.isInvulnerable() && !him.isNoAi());
        // The exact list fixes the order: the two input flags and the blue world come first, then
        // the chunk refresh, a field of view change of +5, and finally the him sound.
        assertEquals(List.of(new PayloadPacket("KEY_BLOCKING", true), new PayloadPacket("MOUSE_BLOCKING", true),
                new PayloadPacket("BLUE_WORLD", true), ChunkRefreshPacket.INST, new FovAddPacket(5),
                new ClientboundSoundPacket(Horrormod.Sounds.HIM.get(), SoundSource.MASTER)), sent());
        assertTrue(Payloads.BLUE_WORLD.get());
        var local = Host.minecraft.player;
        float yRot = local.getYRot(), xRot = local.getXRot();
        // With both blocking flags on, the mouse move and Escape have no effect, so no screen
        // opens and the view angles stay the same.
        lookAndEscape();
        assertNull(Host.minecraft.screen);
        assertEquals(List.of(yRot, xRot), List.of(local.getYRot(), local.getXRot()));

        sent().clear();
        runScheduled();
        // Undoing mirrors the start: the sound is stopped, the flags are cleared, the chunks are
        // refreshed, and the field of view goes back down by 5.
        assertTrue(sent().containsAll(List.of(new ClientboundStopSoundPacket(null, SoundSource.MASTER), new PayloadPacket("KEY_BLOCKING", false),
                new PayloadPacket("MOUSE_BLOCKING", false), new PayloadPacket("BLUE_WORLD", false), ChunkRefreshPacket.INST, new FovAddPacket(-5))));
        assertTrue(him.isRemoved());
        assertFalse(Payloads.BLUE_WORLD.get());
        lookAndEscape();
        assertInstanceOf(PauseScreen.class, Host.minecraft.screen);
        // Trace for the yaw: at the default mouse sensitivity of 0.5 the factor is (0.5 times 0.6
        // plus 0.2) cubed times 8, which is 1, so a move of 20 becomes 20 times 0.15, or 3
        // degrees.
        assertEquals(yRot + 3, local.getYRot(), 1e-4);
        // turn(-20, -10) also multiplies by 0.15, which takes the yaw back by 3 and the pitch back
        // by 1.5 for the next test.
        local.turn(-20, -10);
    }

    /** After a tick, the player moves the mouse and presses Escape (256). */
    static void lookAndEscape() throws Exception {
        Host.tick();
        var mouse = Host.minecraft.mouseHandler;
        // onMove is private, so it is opened by reflection and called with window 0 and a position
        // 20 to the right of and 10 below the current one.
        RulesTest.open(mouse.getClass().getDeclaredMethod("onMove", long.class, double.class, double.class)).invoke(mouse, 0L, mouse.xpos() + 20, mouse.ypos() + 10);
        // The arguments are window 0, key 256, scan code 0, action 1 for a press, and no
        // modifiers.
        Host.minecraft.keyboardHandler.keyPress(0, 256, 0, 1, 0);
    }

    @Test
    void day4HeadsOffHerobrineSummonedFastNightRedStraps() throws Exception {
        var level = Host.server.overworld();
        long time = level.getDayTime();
        try {
            night(3);
            assertTrue(Payloads.NO_HEADS.get());
            assertTrue(sent().containsAll(List.of(new PayloadPacket("NO_HEADS", true), HeadRemovalPacket.INST)));
            runScheduled();
            assertSame(Blocks.BEDROCK, level.getBlockState(at(1, 4, 0)).getBlock());
            assertSame(Blocks.BLACK_CONCRETE, level.getBlockState(at(1, 5, 0)).getBlock());
            assertTrue(sent().contains(new ClientboundSoundPacket(Horrormod.Sounds.HEROBRINE_SUMMONING.get(), SoundSource.PLAYERS)));
            assertEquals(18000 + 3000, level.getDayTime());
            assertTrue(sent().contains(RedStrapsPacket.INST));
        } finally {
            // Cleanup removes the two placed blocks and resets both the day time and its rate,
            // which goes back to 1 per tick.
            level.blocks.remove(at(1, 4, 0));
            level.blocks.remove(at(1, 5, 0));
            level.setDayTime(time);
            level.setDayTimePerTick(1);
        }
    }

    @Test
    void day5BodiesOffThenOpeningTrapdoorAndSpeedup() throws Exception {
        var level = Host.server.overworld();
        try {
            night(4);
            assertTrue(Payloads.NO_BODY.get());
            assertTrue(sent().containsAll(List.of(new PayloadPacket("NO_BODY", true), BodyRemovalPacket.INST)));
            long time = level.getDayTime();
            runScheduled();
            assertTrue(sent().contains(Open1Packet.INST));
            assertTrue(level.getBlockState(at(0, 3, 0)).isAir());
            // One tick after the delayed work, the day time has moved on by 100, the rate that
            // SpeedupN5 sets, and the trapdoor task has removed the block under the player at (0,
            // 3, 0).
            assertEquals(time + 100, level.getDayTime());
        } finally {
            level.blocks.remove(at(0, 3, 0));
            level.setDayTimePerTick(1);
        }
    }
}
