// Stand-in of the host (Minecraft with NeoForge): plain, written from the mod's own calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderGetter<T> {
    Holder<T> getOrThrow(ResourceKey<T> key);
}
