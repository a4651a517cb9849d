// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.block.state;

/**
 * Holds no property values, unlike Minecraft's state holder.
 */
public class StateHolder<O, S> {
    protected O owner;

    protected StateHolder(O owner) { this.owner = owner; }
}
