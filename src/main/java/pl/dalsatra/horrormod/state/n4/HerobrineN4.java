/*
 * Schedules a single summon at TickFactor.begin(5). It then places the
 * horrormod:herobrine_summoner structure beside a random online player, plays a sound there, and
 * changes the time in that player's level.
 */
package pl.dalsatra.horrormod.state.n4;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.levelgen.SingleThreadedRandomSource;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

import pl.dalsatra.horrormod.Horrormod;
import pl.dalsatra.horrormod.scheduler.Scheduler;
import pl.dalsatra.horrormod.scheduler.TickFactor;

public enum HerobrineN4 {;

    public static void scheduleSummon() {
        Scheduler.scheduleServer(() -> {
            MinecraftServer server = ServerLifecycleHooks.getCurrentServer();

            Random random = new Random();
            List<ServerPlayer> players = server.getPlayerList().getPlayers();
            // Throws if no players are online when the task runs, because the random bound would
            // be zero.
            ServerPlayer player = players.get(random.nextInt(0, players.size()));

            // One block east of the player, used as both the placement origin and the pivot.
            BlockPos pos = player.blockPosition().east(1);
            // orElseThrow throws NoSuchElementException if the template cannot be loaded; the
            // trailing 2 is the block update flag that sends changes to clients.
            server.getStructureManager().get(
                    ResourceLocation.fromNamespaceAndPath("horrormod", "herobrine_summoner")
            ).orElseThrow().placeInWorld(
                    player.serverLevel(),
                    pos,
                    pos,
                    new StructurePlaceSettings(),
                    new SingleThreadedRandomSource(random.nextLong()),
                    2
            );

            // Played with no excluded player, so the chosen player hears it too.
            player.level().playSound(null, player.getX(), player.getY(), player.getZ(),
                    Horrormod.Sounds.HEROBRINE_SUMMONING.get(), player.getSoundSource(), 1.0f, 1.0f);

            // Applies to the chosen player's level only, not to every dimension.
            player.serverLevel().setDayTime(18000);
            player.serverLevel().setDayTimePerTick(3000);
        }, TickFactor.begin(5));
    }

}
