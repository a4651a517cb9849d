// Stand-in of the host, Minecraft with NeoForge.
package net.neoforged.fml.config;

import java.nio.file.Path;

import net.neoforged.neoforge.common.ModConfigSpec;

/** A registered config: its spec and the file it is read from, config/<modid>-<type>.toml. */
public record ModConfig(Type type, ModConfigSpec spec, String modId) {
    public enum Type { CLIENT, COMMON, SERVER }

    public Path path() { return Path.of("config", modId + "-" + type.name().toLowerCase() + ".toml"); }
}
