/*
 * Schedules one server task that makes the day cycle of every occupied level run at 100 ticks of
 * day time per game tick.
 */
package pl.dalsatra.horrormod.state.n5;

import net.minecraft.server.MinecraftServer;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

import pl.dalsatra.horrormod.scheduler.Scheduler;
import pl.dalsatra.horrormod.scheduler.TickFactor;

public enum SpeedupN5 {;

    /**
     * Two minutes after half of the day, every level with a player on it runs 100 times faster,
     * so a full 24000 day passes every 240 ticks.
     */
    public static void schedule() {
        Scheduler.scheduleServer(() -> {
            MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
            // Only levels that hold a player when the task runs are changed. The rate stays until
            // something sets it back; DaysTest restores it to 1 after day 5.
            server.getPlayerList().getPlayers().forEach(player -> player.serverLevel().setDayTimePerTick(100));
        }, TickFactor.half(2));
    }

}
