// Stand-in of the host (Minecraft with NeoForge): plain, written from the mod's own calls.
package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
    Player player();
}
