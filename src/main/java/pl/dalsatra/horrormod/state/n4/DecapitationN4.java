/*
 * Turns NO_HEADS on for everyone, then broadcasts a head removal packet so clients can apply it.
 */
package pl.dalsatra.horrormod.state.n4;

import net.neoforged.neoforge.network.PacketDistributor;

import pl.dalsatra.horrormod.packet.HeadRemovalPacket;
import pl.dalsatra.horrormod.state.Payloads;

public enum DecapitationN4 {;

    public static void decapitateAll() {
        Payloads.NO_HEADS.setPublic(true);
        PacketDistributor.sendToAllPlayers(HeadRemovalPacket.INST);
    }

}
