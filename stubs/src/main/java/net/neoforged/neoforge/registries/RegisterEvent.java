// Stand-in of the host, Minecraft with NeoForge.
package net.neoforged.neoforge.registries;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/** Fired on the mod bus; the registries it fills are kept in REGISTRIES, by registry key. */
public class RegisterEvent extends Event implements IModBusEvent {
    public static final Map<ResourceKey<?>, Map<ResourceLocation, Object>> REGISTRIES = new HashMap<>();

    /**
     * Entries land in a static map here, not in the game's registries.
     */
    public void register(ResourceKey<?> registry, ResourceLocation id, Object value) {
        Map<ResourceLocation, Object> entries = REGISTRIES.computeIfAbsent(registry, k -> new LinkedHashMap<>());
        if (entries.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id);
    }
}
