// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.entity.ai.attributes;

public class AttributeSupplier {
    public static Builder builder() { return new Builder(); }

    public static class Builder {
        /**
         * Records no attributes.
         */
        public AttributeSupplier build() { return new AttributeSupplier(); }
    }
}
