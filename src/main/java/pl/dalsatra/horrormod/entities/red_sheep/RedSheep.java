package pl.dalsatra.horrormod.entities.red_sheep;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

import org.jetbrains.annotations.NotNull;

import pl.dalsatra.horrormod.packet.Jumpscare1Packet;

/**
 * Sheep that is always red and sends a jumpscare to the first player who hurts it.
 */
public class RedSheep extends Sheep {
    public RedSheep(EntityType<? extends RedSheep> type, Level world) {
        super(type, world);
    }

    @Override
    public void tick() {
        // Only navigation is ticked, so the inherited entity and sheep tick logic never runs.
        getNavigation().tick();
    }

    @NotNull
    @Override
    public DyeColor getColor() {
        return DyeColor.RED;
    }

    /**
     * Set once and never cleared, so each instance sends the packet only for the first player hit.
     */
    protected boolean activated = false;

    @Override
    public boolean hurt(DamageSource damageSource, float amount) {
        var attacker = damageSource.getEntity();

        if(attacker instanceof ServerPlayer player && !activated) {
            activated = true;
            PacketDistributor.sendToPlayer(player, new Jumpscare1Packet());
        }

        // Damage still applies normally after the packet is sent.
        return super.hurt(damageSource, amount);
    }
}
