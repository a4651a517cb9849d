// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;

public class Sheep extends PathfinderMob {
    public Sheep(EntityType<? extends Sheep> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder createAttributes() { return createMobAttributes(); }
    /**
     * Always white, where the game reads the sheep's stored colour.
     */
    public DyeColor getColor() { return DyeColor.WHITE; }
}
