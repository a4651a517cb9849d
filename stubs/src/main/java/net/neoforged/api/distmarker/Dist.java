// Stand-in of the host, Minecraft with NeoForge.
package net.neoforged.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
