// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.core;

import java.util.*;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    /**
     * Takes one bootstrap and returns a plain key-to-value map, unlike Minecraft's build, which
     * returns a lookup provider.
     */
    public <T> Map<ResourceKey<?>, Object> build(java.util.function.Consumer<BootstrapContext<T>> bootstrap) {
        BuildState<T> state = new BuildState<>();
        bootstrap.accept(state);
        state.reportNotCollectedHolders();
        return state.registered;
    }

    private static class BuildState<T> implements BootstrapContext<T> {
        final Map<ResourceKey<?>, Object> registered = new LinkedHashMap<>();
        final Set<ResourceKey<?>> looked = new LinkedHashSet<>();

        public Holder<T> register(ResourceKey<T> key, T value) { registered.put(key, value); return Holder.direct(value); }
        @SuppressWarnings("unchecked")
        public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> registryKey) {
            return key -> { looked.add(key); return () -> (S) registered.get(key); };
        }
        void reportNotCollectedHolders() {
            Set<ResourceKey<?>> missing = new LinkedHashSet<>(looked);
            missing.removeAll(registered.keySet());
            if (!missing.isEmpty()) throw new IllegalStateException("Holders not collected: " + missing);
        }
    }
}
