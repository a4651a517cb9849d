/*
 * Schedules one server task that sends Open1Packet to a random player; on that client, the handler
 * opens the server list screen.
 */
package pl.dalsatra.horrormod.state.n5;

import net.neoforged.neoforge.network.PacketDistributor;

import pl.dalsatra.horrormod.packet.Open1Packet;
import pl.dalsatra.horrormod.scheduler.Scheduler;
import pl.dalsatra.horrormod.scheduler.TickFactor;
import pl.dalsatra.horrormod.state.PayloadUtil;

/**
 * An enum with no constants, used only to hold the static method.
 */
public enum OpeningN5 {;

    /**
     * Three minutes in, one random online player gets the opening packet.
     */
    public static void schedule() {
        Scheduler.scheduleServer(() -> {
            PacketDistributor.sendToPlayer(PayloadUtil.randomPlayer(), Open1Packet.INST);
        }, TickFactor.begin(3));
    }

}
