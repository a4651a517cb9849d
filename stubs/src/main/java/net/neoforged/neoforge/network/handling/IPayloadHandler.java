// Stand-in of the host (Minecraft with NeoForge): plain, written from the mod's own calls.
package net.neoforged.neoforge.network.handling;

public interface IPayloadHandler<T> {
    void handle(T payload, IPayloadContext context);
}
