// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.resources.language;

/**
 * Empty, unlike Minecraft's LanguageManager, which loads and selects languages.
 */
public class LanguageManager {
}
