package pl.dalsatra.horrormod;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.*;
import pl.dalsatra.horrormod.entities.npc.NPC;
import pl.dalsatra.horrormod.mixininterface.IServerPlayer;
import pl.dalsatra.horrormod.packet.PayloadPacket;
import pl.dalsatra.horrormod.resources.Worlds;
import pl.dalsatra.horrormod.state.Payloads;
import standin.Host;

/** The sign sequence, the NPC, void damage and wall signs in horrormod:sleepy_black. */
class SleepyBlackTest {
    /**
     * Sent packets are counted by equals against this one.
     */
    static final PayloadPacket WIGGLE = new PayloadPacket("GUI_WIGGLE", true);

    @BeforeAll
    static void start() throws Exception {
        Host.start();
    }

    static ServerLevel black() {
        return Host.server.getLevel(Worlds.SLEEPY_BLACK);
    }

    /** Saves the overworld spot (0.5, 4, 0.5), then enters sleepy_black at (x, 2, z) facing yRot. */
    static void enter(double x, double z, float yRot) {
        Host.player.teleportTo(Host.server.overworld(), 0.5, 4, 0.5, 0, 0);
        ((IServerPlayer) Host.player).horrorMod$pushPrev();
        Host.player.teleportTo(black(), x, 2, z, yRot, 0);
    }

    static void sign(int x, int z) {
        black().setBlockAndUpdate(new BlockPos(x, 2, z), Blocks.OAK_WALL_SIGN.defaultBlockState());
    }

    static void at(Entity e, double x, double y, double z) {
        // Compares all three coordinates at once, to within 1e-9.
        assertArrayEquals(new double[]{x, y, z}, new double[]{e.getX(), e.getY(), e.getZ()}, 1e-9);
    }

    static long wiggles() {
        return Host.player.connection.sent.stream().filter(WIGGLE::equals).count();
    }

    @BeforeEach
    @AfterEach
    void restore() throws Exception {
        var p = Host.player;
        p.teleportTo(Host.server.overworld(), 0.5, 4, 0.5, 0, 0);
        p.setDeltaMovement(Vec3.ZERO);
        p.setInvulnerable(false);
        p.activeEffects.clear();
        // Health is set through the private field, bypassing any setter logic.
        var health = LivingEntity.class.getDeclaredField("health");
        health.setAccessible(true);
        health.setFloat(p, 20);
        black().blocks.clear();
        black().entities.removeIf(e -> e instanceof NPC);
        // Clearing Payloads, messages and packets after this tick also drops anything the tick
        // itself produced.
        Host.tick(); // a tick outside sleepy_black resets the sequence
        Payloads.reset();
        p.messages.clear();
        p.connection.sent.clear();
    }

    @Test
    void signsSummonTheNpcWhichDropsThePlayerIntoTheVoidAndBack() throws Exception {
        var p = Host.player;
        // Facing north is toward negative z, so the NPC appears on that side.
        enter(0.2, 0.7, 180); // facing north
        sign(10, 0);
        Host.tick();
        assertEquals("<> xm pexP", p.messages.get(0).getString());
        assertEquals(1, wiggles());
        assertTrue(Payloads.GUI_WIGGLE.get());
        Host.tick();
        // Still one message after another tick: the first sign fires only once per visit.
        assertEquals(1, p.messages.size()); // once per visit

        sign(2, 0);
        Host.tick();
        var npc = (NPC) black().entities.stream().filter(e -> e instanceof NPC).findFirst().orElseThrow();
        assertEquals("noob", npc.skinID());
        assertSame(p, npc.trackedEntity);
        // Same x as the player, z 50 less: 0.7 - 50 = -49.3.
        at(npc, 0.2, 2, -49.3);
        Host.tick();
        assertTrue(Host.minecraft.getEntityRenderDispatcher().drawn.contains("horrormod:textures/entity/npc/noob.png#body"));
        // One step toward the player at z 0.7: -49.3 + 0.35 = -48.95.
        assertEquals(-48.95, npc.getZ(), 1e-9); // steps capped at 0.35
        npc.setPos(0.2, 2, 49.3);
        Host.tick();
        // From 49.3 toward 0.7, the step is capped at 0.35 as well: 49.3 - 0.35 = 48.95.
        assertEquals(48.95, npc.getZ(), 1e-9); // also towards negative z
        // The bound stops a broken removal from hanging the test.
        for (int i = 0; i < 200 && !npc.isRemoved(); i++) Host.tick();
        assertTrue(npc.isRemoved());
        assertFalse(black().entities.contains(npc));
        assertTrue(p.hasEffect(MobEffects.MOVEMENT_SLOWDOWN));
        // The player is moved to (0.5, 2, 0.5) with air below at y 1 and y 0, so nothing stops the
        // fall.
        at(p, 0.5, 2, 0.5);
        assertTrue(black().getBlockState(new BlockPos(0, 1, 0)).isAir());
        assertTrue(black().getBlockState(new BlockPos(0, 0, 0)).isAir());

        // Up to 100 ticks for the fall to end in a return to the overworld.
        for (int i = 0; i < 100 && p.level() == black(); i++) Host.tick();
        assertSame(Host.server.overworld(), p.serverLevel());
        at(p, 0.5, 4, 0.5);
        assertEquals(20, p.getHealth());
        assertFalse(p.hasEffect(MobEffects.MOVEMENT_SLOWDOWN));
        assertEquals(2, wiggles());
        // Invulnerability after the return is timed in real time, so the test sleeps 400 ms before
        // the next tick clears it.
        assertTrue(p.isInvulnerable());
        Thread.sleep(400);
        Host.tick();
        assertFalse(p.isInvulnerable());
    }

    @Test
    void leavingTheDimensionResetsTheSequence() {
        var p = Host.player;
        enter(0.5, 0.5, 0);
        sign(10, 0);
        Host.tick();
        p.teleportTo(Host.server.overworld(), 0.5, 4, 0.5, 0, 0);
        Host.tick();
        // Entering again after a tick outside fires the first sign again, so messages and wiggles
        // each reach two.
        enter(0.5, 0.5, 0);
        Host.tick();
        assertEquals(2, p.messages.size());
        assertEquals(2, wiggles());
    }

    @Test
    void onlyVoidDamageInSleepyBlackIsCancelled() {
        var p = Host.player;
        var sources = p.damageSources();
        // Returns true even at 0 damage, so the hurt went through rather than being cancelled.
        assertTrue(p.hurt(sources.fellOutOfWorld(), 0)); // overworld: untouched
        enter(0.5, 0.5, 0);
        // A non-void source in sleepy_black is not cancelled, and it neither moves the player nor
        // makes them invulnerable.
        assertTrue(p.hurt(sources.drown(), 0));
        assertSame(black(), p.level());
        assertFalse(p.isInvulnerable());
    }

    @Test
    void wallSignsAreInertOnlyInSleepyBlack() {
        var s = Blocks.OAK_WALL_SIGN.defaultBlockState();
        var p = Host.player;
        var hit = new BlockHitResult(BlockPos.ZERO);
        var hand = InteractionHand.MAIN_HAND;
        // With an empty stack, both use paths fail inside sleepy_black and succeed in the
        // overworld.
        assertEquals(ItemInteractionResult.FAIL, s.useItemOn(new ItemStack(), black(), p, hand, hit));
        assertEquals(InteractionResult.FAIL, s.useWithoutItem(black(), p, hit));
        var ow = Host.server.overworld();
        assertEquals(ItemInteractionResult.SUCCESS, s.useItemOn(new ItemStack(), ow, p, hand, hit));
        assertEquals(InteractionResult.SUCCESS, s.useWithoutItem(ow, p, hit));
    }
}
