// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.item;

public class ItemStack {
}
