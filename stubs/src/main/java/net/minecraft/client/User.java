// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client;

public class User {
    private final String name;

    public User(String name) { this.name = name; }
    public String getName() { return name; }
}
