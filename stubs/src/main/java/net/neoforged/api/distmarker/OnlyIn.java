// Stand-in of the host, Minecraft with NeoForge.
package net.neoforged.api.distmarker;

public @interface OnlyIn { Dist value(); }
