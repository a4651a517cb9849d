/*
 * Checks client render effects by ticking Host and reading either the frame or the records of what
 * was drawn: d.drawn holds "texture#part" strings and drawnBlocks holds block states. The sky test
 * treats the state after Payloads.reset() as red night on and compares it with RED_NIGHT cleared.
 * The render test registers its own renderers for players and a new armor stand type and removes
 * them afterwards. The leaves test shows that TREE_LEAVEOUT hides leaves from a chunk refresh and
 * that scanChunks redraws only the affected sections once it is cleared.
 */
package pl.dalsatra.horrormod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.*;

import pl.dalsatra.horrormod.entities.npc.NPC;
import pl.dalsatra.horrormod.packet.*;
import pl.dalsatra.horrormod.payloads.LeavesController;
import pl.dalsatra.horrormod.state.Payloads;
import pl.dalsatra.horrormod.state.n4.DecapitationN4;
import standin.Host;

/** The client side of the days: sky and fog, hidden heads and bodies, hidden leaves. */
class RenderTest {
    @BeforeAll static void start() throws Exception { Host.start(); }

    @AfterEach
    void restore() { Payloads.reset(); }

    @Test
    void skyRedderWhileRedNightFogAlwaysRedder() {
        var sky = Host.minecraft.level;
        Vec3 on = sky.getSkyColor(Vec3.ZERO, 1);
        Host.tick();
        // The frame's sky red is the sky colour's red times 255, truncated.
        assertEquals((int) (on.x * 255), Host.minecraft.lastFrame.getRGB(2, 100) >> 16 & 255);
        Payloads.RED_NIGHT.setPrivate(false);
        Vec3 off = sky.getSkyColor(Vec3.ZERO, 1);
        // Red night raises red to min(1, (red + 0.01) * 1.2); for example 0.5 becomes 0.612.
        assertEquals(Math.min(1, (off.x + .01) * 1.2), on.x, 1e-9);
        // Green and blue are compared as strings so they must match exactly.
        assertEquals(off.y + "," + off.z, on.y + "," + on.z);
        var fog = new DimensionSpecialEffects.OverworldEffects();
        // Fog red rises from 0.5 to 0.525 while green and blue stay the same.
        assertEquals("(0.525, 0.6, 0.7)", fog.getBrightnessDependentFogColor(new Vec3(.5, .6, .7), 1).toString());
        // A red of 0.99 comes out capped at exactly 1.
        assertEquals(1, fog.getBrightnessDependentFogColor(new Vec3(.99, 0, 0), 1).x);
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    void headsHiddenOnAllBodiesNotOnPlayersOrArmorStands() {
        var d = Host.minecraft.getEntityRenderDispatcher();
        var level = Host.server.overworld();
        // A new armor stand type, so that a renderer can be registered for it without touching an
        // existing one.
        var standType = new EntityType<ArmorStand>(ArmorStand::new, MobCategory.MISC, 1, 2);
        // One humanoid renderer serves stands and players; the two texture names tell their parts
        // apart in drawn.
        EntityRendererProvider humanoid = c -> new LivingEntityRenderer(c, new HumanoidModel(c.bakeLayer(ModelLayers.PLAYER)), 0) {
            public ResourceLocation getTextureLocation(Entity e) { return ResourceLocation.parse(e instanceof ArmorStand ? "stand" : "player"); }
        };
        d.register(standType, humanoid);
        // The null key registers the renderer used for players.
        d.register(null, humanoid); // players
        Entity stand = new ArmorStand(standType, level), npc = NPC.create(Horrormod.Entities.NPC.get(), level, "noob");
        level.addFreshEntity(stand);
        level.addFreshEntity(npc);
        var model = (HumanoidModel<?>) ((LivingEntityRenderer<?, ?>) d.getRenderer(npc)).getModel();
        String noob = "horrormod:textures/entity/npc/noob.png#";
        try {
            // After decapitateAll and a tick, no head is drawn for the NPC, the player or the
            // stand, while every body still is.
            DecapitationN4.decapitateAll();
            Host.tick();
            for (String s : List.of(noob, "minecraft:player#", "minecraft:stand#")) {
                assertFalse(d.drawn.contains(s + "head"));
                assertTrue(d.drawn.contains(s + "body"));
            }
            // The body packet hides only the NPC's body; its legs and the other entities' bodies
            // are still drawn.
            PacketDistributor.sendToPlayer(Host.player, BodyRemovalPacket.INST);
            Host.tick();
            assertFalse(d.drawn.contains(noob + "body"));
            assertTrue(d.drawn.containsAll(List.of(noob + "legs", "minecraft:player#body", "minecraft:stand#body")));
        } finally {
            model.head.skipDraw = model.body.skipDraw = false;
            // Both renderers are removed so later tests render with the dispatcher as before.
            d.renderers.remove(null);
            d.renderers.remove(standType);
            stand.remove(Entity.RemovalReason.DISCARDED);
            npc.remove(Entity.RemovalReason.DISCARDED);
        }
    }

    @Test
    void leavesHiddenOnlyWhileTreeLeaveoutIsSet() {
        var r = Host.minecraft.levelRenderer;
        BlockPos pos = new BlockPos(-20, 20, 5);
        Host.server.overworld().setBlockAndUpdate(pos, Blocks.OAK_LEAVES.defaultBlockState());
        try {
            // With TREE_LEAVEOUT set, a chunk refresh draws grass but no leaves.
            Payloads.TREE_LEAVEOUT.setPublic(true);
            PacketDistributor.sendToPlayer(Host.player, ChunkRefreshPacket.INST);
            Host.tick();
            var drawn = Host.minecraft.getBlockRenderer().drawnBlocks;
            assertTrue(drawn.stream().anyMatch(s -> s.is(Blocks.GRASS_BLOCK)));
            assertTrue(drawn.stream().noneMatch(s -> s.is(Blocks.OAK_LEAVES)));
            Payloads.TREE_LEAVEOUT.setPublic(false);
            LeavesController.scanChunks();
            // Only the leaves' section (-2, 1, 0), with its neighbours.
            assertEquals(27, r.dirtySections.size());
            assertTrue(r.dirtySections.contains(new BlockPos(-2, 1, 0)));
            Host.tick();
            // The tick after the scan draws the leaves again.
            assertTrue(drawn.stream().anyMatch(s -> s.is(Blocks.OAK_LEAVES)));
        } finally {
            Host.server.overworld().blocks.remove(pos);
        }
    }
}
