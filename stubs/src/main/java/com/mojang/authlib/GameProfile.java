// Stand-in of the host, Minecraft with NeoForge.
package com.mojang.authlib;

public record GameProfile(java.util.UUID id, String name) {
    public String getName() { return name; }
}
