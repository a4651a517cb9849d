/*
 * Hooks player sleep to drive the day counter and the payload schedule. Starting to sleep
 * increments Counter and advances Payloads for that day. If BED_LAVA is then active, it also turns
 * nearby grass into lava and spawns a RedSheep that the scheduler discards later. Waking calls
 * Payloads.nextAfter with the same stored day, so horrorMod$day carries state from startSleepInBed
 * to stopSleepInBed. canBeSeenAsEnemy is reduced to canBeSeenByAnyone, as in LivingEntityMixin.
 */
package pl.dalsatra.horrormod.mixin;

import com.mojang.datafixers.util.Either;

import java.util.ArrayList;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Unit;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import pl.dalsatra.horrormod.Horrormod;
import pl.dalsatra.horrormod.entities.red_sheep.RedSheep;
import pl.dalsatra.horrormod.scheduler.Scheduler;
import pl.dalsatra.horrormod.state.Counter;
import pl.dalsatra.horrormod.state.Payloads;

@Mixin(Player.class)
public abstract class PlayerMixin extends LivingEntity {
    /**
     * A null here means Counter.increment gave no day, and both payload calls are then skipped.
     */
    @Unique
    private Integer horrorMod$day;

    /**
     * This constructor only satisfies extending LivingEntity; the mixin never calls it.
     */
    protected PlayerMixin(EntityType<? extends LivingEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Inject(at = @At("HEAD"), method = "canBeSeenAsEnemy", cancellable = true)
    public void canBeSeenAsEnemy(CallbackInfoReturnable<Boolean> cir) {
        cir.setReturnValue(canBeSeenByAnyone());
    }

    @Inject(at = @At("TAIL"), method = "startSleepInBed")
    public void startSleepInBed(BlockPos bedPos, CallbackInfoReturnable<Either<Player.BedSleepingProblem, Unit>> cir) {
        var overworld = getServer().overworld();
        // The day is recorded on this player, and stopSleepInBed reuses it later.
        horrorMod$day = Counter.increment();

        if (horrorMod$day != null) {
            Payloads.next(horrorMod$day);
        }

        // This is checked after Payloads.next, so a flag switched on for this day takes effect on
        // the same sleep.
        if (Payloads.BED_LAVA.get()) {
            femboyMC$invisible_lava();

            var entity = new RedSheep(Horrormod.Entities.RED_SHEEP.get(), overworld);
            entity.setInvulnerable(true);
            entity.setNoGravity(true);
            entity.setNoAi(true);
            // The sheep is placed at the bottom center of the block 9 steps from the bed in the
            // player's facing direction. It is turned toward a point 0.7 above the player's eyes.
            entity.setPos(bedPos.relative(getDirection(), 9).getBottomCenter());
            entity.lookAt(EntityAnchorArgument.Anchor.EYES, getEyePosition().add(0, 0.7, 0));
            overworld.addFreshEntity(entity);

            var nav = entity.getNavigation();
            // The path is built toward this player with accuracy 1.
            var path = nav.createPath(this, 1);

            nav.setCanFloat(true);
            nav.moveTo(path, 1.0);

            // The sheep is discarded through the server scheduler after a delay of 10000.
            Scheduler.scheduleServer(() -> entity.remove(Entity.RemovalReason.DISCARDED), 10000);
        }
    }

    /**
     * Uses the day stored by the most recent startSleepInBed; while it is null, nothing happens.
     */
    @Inject(at = @At("TAIL"), method = "stopSleepInBed")
    public void stopSleepInBed(boolean wakeImmediately, boolean updateLevelForSleepingPlayers, CallbackInfo ci) {
        if (horrorMod$day != null) {
            Payloads.nextAfter(horrorMod$day);
        }
    }

    @Unique
    private void femboyMC$invisible_lava() {
        int range = 30;
        var fromX = this.getBlockX() - range;
        var fromY = this.getBlockY() - 1;
        var fromZ = this.getBlockZ() - range;
        var toX = this.getBlockX() + range;
        var toY = this.getBlockY();
        var toZ = this.getBlockZ() + range;

        var list = new ArrayList<BlockPos>();
        var serverLevel = this.getServer().overworld();
        for (int x = fromX; x < toX; x++) {
            for (int y = fromY; y < toY; y++) {
                for (int z = fromZ; z < toZ; z++) {
                    var blockPos = new BlockPos(x, y, z);
                    var state = serverLevel.getBlockState(blockPos);
                    if (state.getBlock() == Blocks.GRASS_BLOCK) {
                        list.add(blockPos);
                    }
                }
            }
        }

        for (BlockPos blockPos : list) {
            // Flag bits of 0 leave out the client-update bit, so connected clients are not sent
            // this change.
            serverLevel.setBlock(blockPos, Blocks.LAVA.defaultBlockState(), 0, 0);
        }
    }
}
