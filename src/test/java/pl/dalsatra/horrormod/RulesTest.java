/*
 * Checks host rules that the mixins change: fluids frozen under PAUSE, input dropped under the
 * blocking flags, enemy sight and melee goals, new Options defaults, the vegetation bootstrap and
 * the toast on login. Payloads.reset() runs after each test. Private members are reached by
 * reflection through open(), and every test that changes shared client state puts it back in a
 * finally block.
 */
package pl.dalsatra.horrormod;

import static net.minecraft.data.worldgen.features.VegetationFeatures.*;
import static org.junit.jupiter.api.Assertions.*;


import java.io.File;
import java.lang.reflect.*;
import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.components.toasts.SystemToast;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.*;
import net.minecraft.data.worldgen.features.VegetationFeatures;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundLoginPacket;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.feature.configurations.*;
import net.minecraft.world.level.levelgen.feature.stateproviders.WeightedStateProvider;

import org.junit.jupiter.api.*;


import pl.dalsatra.horrormod.state.Payloads;
import standin.Host;

/** The mixins that change the host's own rules. */
class RulesTest {
    @BeforeAll
    static void start() throws Exception {
        Host.start();
    }

    @AfterEach
    void reset() {
        Payloads.reset();
    }

    /** Placed water spreads on the server tick and animates on the client frame, unless PAUSE. */
    @Test
    void fluidsStopWhilePaused() {
        var level = Host.server.overworld();
        var water = Blocks.WATER.defaultBlockState();
        // The pass order false, true, false also shows that fluids move again once PAUSE is
        // cleared.
        for (boolean pause : new boolean[]{false, true, false}) {
            Payloads.PAUSE.setPrivate(pause);
            level.setBlockAndUpdate(new BlockPos(9, 4, 9), water);
            int animations = Host.minecraft.level.fluidAnimations;
            Host.tick();
            // Unpaused, one tick leaves five water states in the level; paused, only the placed
            // block remains.
            assertEquals(pause ? 1 : 5, level.blocks.values().stream().filter(s -> s == water).count());
            // Animations grow by five per tick unpaused and by none while paused.
            assertEquals(pause ? 0 : 5, Host.minecraft.level.fluidAnimations - animations);
            // The keys are copied first because setting blocks to air changes the map while it is
            // read.
            for (var p : List.copyOf(level.blocks.keySet())) if (level.getBlockState(p) == water) level.setBlockAndUpdate(p, Blocks.AIR.defaultBlockState());
        }
    }

    /**
     * Makes the member accessible and returns it, so lookups can be wrapped inline.
     */
    static <T extends AccessibleObject> T open(T member) {
        member.setAccessible(true);
        return member;
    }

    /** The blocking flags sent to the player drop keys, mouse buttons, scroll and moves on the client. */
    @Test
    void inputDroppedWhileBlocked() throws Exception {
        // A one-slot array, so the anonymous screen can change the count.
        int[] n = {0};
        Host.minecraft.setScreen(new Screen(Component.empty()) {
            // Each handler counts the event and, since the count is then above 0, always reports
            // it handled.
            public boolean keyPressed(int k, int s, int m) { return ++n[0] > 0; }
            public boolean mouseClicked(double x, double y, int b) { return ++n[0] > 0; }
            public boolean mouseScrolled(double x, double y, double h, double v) { return ++n[0] > 0; }
            public void mouseMoved(double x, double y) { n[0]++; }
        });
        var mouse = Host.minecraft.mouseHandler;
        // The cursor position is saved so the finally block can move it back.
        double x = mouse.xpos(), y = mouse.ypos();
        Method press = open(MouseHandler.class.getDeclaredMethod("onPress", long.class, int.class, int.class, int.class));
        Method scroll = open(MouseHandler.class.getDeclaredMethod("onScroll", long.class, double.class, double.class));
        Method move = open(MouseHandler.class.getDeclaredMethod("onMove", long.class, double.class, double.class));
        try {
            for (boolean block : new boolean[]{true, false}) {
                Payloads.KEY_BLOCKING.setPlayer(block, Host.player);
                Payloads.MOUSE_BLOCKING.setPlayer(block, Host.player);
                // The tick lets both flag changes reach the client before input is sent.
                Host.tick();
                n[0] = 0;
                Host.minecraft.keyboardHandler.keyPress(0, 65, 0, 1, 0);
                press.invoke(mouse, 0L, 0, 1, 0);
                scroll.invoke(mouse, 0L, 0d, 1d);
                move.invoke(mouse, 0L, 3d, 4d);
                // Four events are sent; while blocked none reaches the screen, and once unblocked
                // all four do.
                assertEquals(block ? 0 : 4, n[0]);
            }
        } finally {
            move.invoke(mouse, 0L, x, y);
            Host.minecraft.setScreen(null);
        }
    }

    /** Enemy sight, melee goal continuation and anger by the mixins' rules. */
    @Test
    void mobRules() {
        var p = Host.player;
        boolean invulnerable = p.isInvulnerable();
        var mob = new Sheep(null, p.level());
        var sheep = new Sheep(null, p.level());
        // The lambda itself is never angry, yet isAngryAt reports true for both invulnerable
        // targets.
        NeutralMob never = target -> false;
        var follow = new MeleeAttackGoal(mob, 1, true);
        var near = new MeleeAttackGoal(mob, 1, false);
        try {
            sheep.setInvulnerable(true);
            p.setInvulnerable(true);
            // Invulnerability does not stop the sheep or the player from being seen as enemies.
            assertTrue(sheep.canBeSeenAsEnemy() && p.canBeSeenAsEnemy() && never.isAngryAt(sheep) && never.isAngryAt(p));

            // With no target, the goal that follows targets cannot go on.
            assertFalse(follow.canContinueToUse());
            mob.setTarget(sheep);
            assertTrue(follow.canContinueToUse());
            // The goal made with false needs a path; it can go on only after the move below.
            assertFalse(near.canContinueToUse());
            mob.getNavigation().moveTo(mob.getNavigation().createPath(sheep, 1), 1);
            assertTrue(near.canContinueToUse());
            // A restriction centred far away, at radius 1, stops the follow goal.
            mob.restrictTo(new BlockPos(100, 0, 0), 1);
            assertFalse(follow.canContinueToUse());
            // A radius of -1 clears the restriction.
            mob.restrictTo(null, -1);
            mob.setTarget(p);
            assertTrue(follow.canContinueToUse());

            p.spectator = true;
            // A spectator target is not seen as an enemy, nor chased, nor angered at.
            assertFalse(follow.canContinueToUse() || p.canBeSeenAsEnemy() || never.isAngryAt(p));
            sheep.remove(Entity.RemovalReason.DISCARDED);
            mob.setTarget(sheep);
            // A removed target ends both goals and anger.
            assertFalse(follow.canContinueToUse() || near.canContinueToUse() || never.isAngryAt(sheep));
        } finally {
            p.spectator = false;
            p.setInvulnerable(invulnerable);
        }
    }

    /** A new Options starts with smooth lighting off and brightness 0, value and initial value. */
    @Test
    void optionsStartFlatAndDark() throws Exception {
        var options = new Options(Host.minecraft, new File("."));
        // initialValue is private, so it is read through reflection.
        Field initial = open(OptionInstance.class.getDeclaredField("initialValue"));
        assertEquals(List.of(false, false, 0.0, 0.0), List.of(options.ambientOcclusion().get(), initial.get(options.ambientOcclusion()),
                options.gamma().get(), initial.get(options.gamma())));
    }

    /**
     * Turns a feature into a list of its feature and its main settings: tries and spreads for a
     * patch, chances for a selector, or else the whole configuration.
     */
    private static List<Object> feature(Object value) {
        var f = (ConfiguredFeature<?, ?>) value;
        return List.of(f.feature(), f.config() instanceof RandomPatchConfiguration p ? List.of(p.tries(), p.xzSpread(), p.ySpread())
                : f.config() instanceof RandomFeatureConfiguration r ? r.features().stream().map(WeightedPlacedFeature::chance).toList() : f.config());
    }

    /** Only the mixin's features, with their configurations; its unregistered lookups are not reported. */
    @Test
    void vegetationRegistersOnlyItsOwn() {
        // The result holds only the keys registered during the bootstrap, so the map comparison
        // shows exactly what was registered.
        var built = new RegistrySetBuilder().<ConfiguredFeature<?, ?>>build(VegetationFeatures::bootstrap);
        var seen = new HashMap<>();
        built.forEach((k, v) -> seen.put(k, feature(v)));
        List<Integer> flower64 = List.of(64, 6, 2), flower96 = List.of(96, 6, 2);
        assertEquals(Map.of(VINES, List.of(Feature.VINES, FeatureConfiguration.NONE),
                PATCH_RED_MUSHROOM, List.of(Feature.RANDOM_PATCH, flower96),
                PATCH_SUGAR_CANE, List.of(Feature.RANDOM_PATCH, List.of(20, 4, 0)),
                FLOWER_DEFAULT, List.of(Feature.FLOWER, flower64),
                FLOWER_FLOWER_FOREST, List.of(Feature.FLOWER, flower96),
                FLOWER_PLAIN, List.of(Feature.FLOWER, flower64),
                FLOWER_MEADOW, List.of(Feature.FLOWER, flower96),
                TREES_FLOWER_FOREST, List.of(Feature.RANDOM_SELECTOR, List.of(0.2F, 0.1F)),
                TREES_WATER, List.of(Feature.RANDOM_SELECTOR, List.of(0.1F)),
                TREES_PLAINS, List.of(Feature.RANDOM_SELECTOR, List.of(0.33333334F))), seen);
        // Follows the default flower patch down to its block configuration to read the block
        // provider.
        var flowers = ((SimpleBlockConfiguration) ((RandomPatchConfiguration) ((ConfiguredFeature<?, ?>) built.get(FLOWER_DEFAULT)).config())
                .feature().value().feature().value().config()).toPlace();
        // The provider holds only the red tulip, with weight 1.
        assertEquals(Map.of(Blocks.RED_TULIP.defaultBlockState(), 1), ((WeightedStateProvider) flowers).weightedList);
    }

    /** Every login queues the insecure-server toast, texts obfuscated, and marks the warning seen. */
    @Test
    void loginQueuesObfuscatedToast() throws Exception {
        var toasts = Host.minecraft.getToasts().toasts;
        int n = toasts.size();
        // A new listener, so the login runs on a fresh client connection.
        var listener = new ClientPacketListener(Host.minecraft, new Connection(), null);
        Field seen = open(ClientPacketListener.class.getDeclaredField("seenInsecureChatWarning"));
        var connection = Host.minecraft.player.connection;
        try {
            listener.handleLogin(new ClientboundLoginPacket());
            // The game's own setup runs before the toast.
            assertSame(listener, Host.minecraft.player.connection);
            assertEquals(true, seen.get(listener));
            // The second login queues another toast, two in all, so one is queued per login.
            listener.handleLogin(new ClientboundLoginPacket());
            assertEquals(n + 2, toasts.size());
            var toast = (SystemToast) toasts.get(n + 1);
            assertEquals(SystemToast.SystemToastId.UNSECURE_SERVER_WARNING, toast.id);
            // Title and message both carry the style flag that draws text as random glyphs.
            assertTrue(toast.title.getStyle().isObfuscated() && toast.message.getStyle().isObfuscated());
        } finally {
            // The added toasts are cleared and the old connection put back so later tests see the
            // client as before.
            toasts.subList(n, toasts.size()).clear();
            Host.minecraft.player.connection = connection;
        }
    }
}
