/*
 * Holds the registry key for the dimension horrormod:sleepy_black, used to look up that level or
 * compare against it.
 */
package pl.dalsatra.horrormod.resources;

@org.jetbrains.annotations.ApiStatus.NonExtendable
public interface Worlds {
    net.minecraft.resources.ResourceKey<net.minecraft.world.level.Level> SLEEPY_BLACK = net.minecraft.resources.ResourceKey.create(
            net.minecraft.core.registries.Registries.DIMENSION,
            net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("horrormod", "sleepy_black")
    );
}
