// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.network.chat;

import net.minecraft.resources.ResourceLocation;

public class Style {
    public static final Style EMPTY = new Style(null, null);
    private final Boolean obfuscated;
    private final ResourceLocation font;

    private Style(Boolean obfuscated, ResourceLocation font) { this.obfuscated = obfuscated; this.font = font; }
    public boolean isObfuscated() { return obfuscated == Boolean.TRUE; }
    public Style withObfuscated(Boolean obfuscated) { return new Style(obfuscated, font); }
    public Style withFont(ResourceLocation font) { return new Style(obfuscated, font); }
    public Style applyTo(Style o) { return new Style(obfuscated != null ? obfuscated : o.obfuscated, font != null ? font : o.font); }
}
