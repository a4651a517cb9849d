// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.data.worldgen;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;

public interface BootstrapContext<T> {
    Holder<T> register(ResourceKey<T> key, T value);
    <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> registryKey);
}
