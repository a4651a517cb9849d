// Stand-in of the host (Minecraft with NeoForge): plain, written from the mod's own calls.
package net.neoforged.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
