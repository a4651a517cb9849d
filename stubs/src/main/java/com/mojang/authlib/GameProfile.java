// Stand-in of the host (Minecraft with NeoForge): plain, written from the mod's own calls.
package com.mojang.authlib;

public record GameProfile(java.util.UUID id, String name) {
    public String getName() { return name; }
}
