/*
 * Schedules one server task that removes the block beneath a randomly chosen player.
 */
package pl.dalsatra.horrormod.state.n5;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;

import pl.dalsatra.horrormod.scheduler.Scheduler;
import pl.dalsatra.horrormod.scheduler.TickFactor;
import pl.dalsatra.horrormod.state.PayloadUtil;

public enum TrapdooringN5 {;

    /**
     * Three minutes before half of the day, the block under one random player's feet opens up
     * like a trapdoor, so they drop one block.
     */
    public static void schedule() {
        Scheduler.scheduleServer(() -> {
            ServerPlayer player = PayloadUtil.randomPlayer();
            // setBlockAndUpdate notifies neighbours and clients. The block is replaced with air
            // and drops no item, and any block in that spot is removed, whatever it is.
            player.serverLevel().setBlockAndUpdate(player.blockPosition().below(1), Blocks.AIR.defaultBlockState());
        }, TickFactor.half(-3));
    }

}
