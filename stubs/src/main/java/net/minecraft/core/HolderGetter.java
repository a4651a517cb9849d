// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderGetter<T> {
    Holder<T> getOrThrow(ResourceKey<T> key);
}
