// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
    ResourceKey<DamageType> FELL_OUT_OF_WORLD = key("fell_out_of_world"), FREEZE = key("freeze"), DROWN = key("drown"), PLAYER_ATTACK = key("player_attack");
    private static ResourceKey<DamageType> key(String id) { return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.fromNamespaceAndPath("minecraft", id)); }
}
