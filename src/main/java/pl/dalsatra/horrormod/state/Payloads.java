/*
 * Holds the server-side on/off flags for each horror effect and mirrors them to clients by enum
 * name in a PayloadPacket. Both day methods read a day number and trigger that day's effects,
 * partly at once and partly through Scheduler delays. next sets the BED_LAVA flag on every call.
 * Days 3 to 6 in nextAfter delegate to the n3, n4 and n5 helpers. reset restores the defaults on
 * the server only.
 */
package pl.dalsatra.horrormod.state;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;

import pl.dalsatra.horrormod.packet.Background1Packet;
import pl.dalsatra.horrormod.packet.BodyRemovalPacket;
import pl.dalsatra.horrormod.packet.ChunkRefreshPacket;
import pl.dalsatra.horrormod.packet.CommandPromptPacket;
import pl.dalsatra.horrormod.packet.EscapeScreenPacket;
import pl.dalsatra.horrormod.packet.MainScreenPacket;
import pl.dalsatra.horrormod.packet.PausePacket;
import pl.dalsatra.horrormod.packet.PayloadPacket;
import pl.dalsatra.horrormod.packet.RedStrapsPacket;
import pl.dalsatra.horrormod.scheduler.Scheduler;
import pl.dalsatra.horrormod.scheduler.TickFactor;
import pl.dalsatra.horrormod.state.annotation.Payload;
import pl.dalsatra.horrormod.state.n3.HimN3;
import pl.dalsatra.horrormod.state.n3.TeleporterN3;
import pl.dalsatra.horrormod.state.n4.DecapitationN4;
import pl.dalsatra.horrormod.state.n4.HerobrineN4;
import pl.dalsatra.horrormod.state.n5.OpeningN5;
import pl.dalsatra.horrormod.state.n5.SpeedupN5;
import pl.dalsatra.horrormod.state.n5.TrapdooringN5;

public enum Payloads {
    /**
     * The only flag that starts on, so reset turns it back on rather than off.
     */
    RED_NIGHT(true),

    @Payload(2) PAUSE,

    @Payload(3) GUI_WIGGLE,
    @Payload(3) KEY_BLOCKING,
    @Payload(3) MOUSE_BLOCKING,

    @Payload(4) NO_HEADS,
    @Payload(5) NO_BODY,
    @Payload(5) RED_STRAPS,

    @Payload(1) BED_LAVA,
    @Payload(2) TREE_LEAVEOUT,
    @Payload(3) BLUE_WORLD;

    /**
     * Shared mutable state per constant; only setPublic and setPrivate change it.
     */
    private boolean value;
    public final boolean defaultValue;

    Payloads(boolean value) {
        this.value = value;
        this.defaultValue = value;
    }

    Payloads() {
        this(false);
    }

    public boolean get() {
        return value;
    }

    /**
     * Changes the server value and broadcasts name and value, so every connected client ends up
     * agreeing with get().
     */
    public void setPublic(boolean value) {
        this.value = value;

        PacketDistributor.sendToAllPlayers(new PayloadPacket(name(), value));
    }

    /**
     * Tells one client only and leaves the server value as it was, so get() and reset never see
     * this change.
     */
    public void setPlayer(boolean value, ServerPlayer player) {
        PacketDistributor.sendToPlayer(player, new PayloadPacket(name(), value));
    }

    /**
     * The server value changes with no packet, so clients keep whatever they were last sent.
     */
    public void setPrivate(boolean value) {
        this.value = value;
    }

    // Utility

    public static void reset() {
        // Goes through setPrivate, so clients still hold their old values until another packet
        // arrives.
        for(Payloads member : values()) {
            member.setPrivate(member.defaultValue);
        }
    }

    public static void next(int day) {
        // Broadcast on every call, true only on day 1, so any later day switches it back off for
        // everyone.
        BED_LAVA.setPublic(day == 1);

        if(day == 2) {
            PAUSE.setPublic(true);
            PacketDistributor.sendToAllPlayers(PausePacket.INST);
            // After the delay, turning TREE_LEAVEOUT on is followed by a chunk refresh so clients
            // rebuild the chunks they already loaded.
            Scheduler.scheduleServer(() -> {
                TREE_LEAVEOUT.setPublic(true);
                PacketDistributor.sendToAllPlayers(ChunkRefreshPacket.INST);
            }, 60000);
        }
    }

    /**
     * Only days 3 to 6 do anything here; any other number is ignored.
     */
    public static void nextAfter(int day) {
        if(day == 3) {
            TeleporterN3.teleportEveryone();
            HimN3.setSchedule();
        }

        else if(day == 4) {
            DecapitationN4.decapitateAll();
            HerobrineN4.scheduleSummon();

            // Sent with the same TickFactor.begin(5) delay that HerobrineN4 uses for its summon.
            Scheduler.scheduleServer(() -> {
                PacketDistributor.sendToAllPlayers(RedStrapsPacket.INST);
            }, TickFactor.begin(5));
        }

        else if(day == 5) {
            NO_BODY.setPublic(true);
            PacketDistributor.sendToAllPlayers(BodyRemovalPacket.INST);

            OpeningN5.schedule();
            TrapdooringN5.schedule();
            SpeedupN5.schedule();
        }

        else if(day == 6) {
            PacketDistributor.sendToAllPlayers(Background1Packet.INST);

            // Each of the three screens draws its own random player, so one player can receive
            // several of them; the TickFactor.half offsets -2, 0 and 1 order them in time.
            Scheduler.scheduleServer(() -> {
                ServerPlayer player = PayloadUtil.randomPlayer();
                PacketDistributor.sendToPlayer(player, EscapeScreenPacket.INST);
            }, TickFactor.half(-2));

            Scheduler.scheduleServer(() -> {
                ServerPlayer player = PayloadUtil.randomPlayer();
                PacketDistributor.sendToPlayer(player, MainScreenPacket.INST);
            }, TickFactor.half(0));

            Scheduler.scheduleServer(() -> {
                ServerPlayer player = PayloadUtil.randomPlayer();
                PacketDistributor.sendToPlayer(player, CommandPromptPacket.INST);
            }, TickFactor.half(1));
        }
    }

}
