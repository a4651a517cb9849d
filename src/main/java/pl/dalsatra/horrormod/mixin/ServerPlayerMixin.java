/*
 * Adds a scripted sequence to server players while they are in the SLEEPY_BLACK dimension, driven
 * by a step counter that the tick hook advances and resets to 0 on leaving. Step 0 waits until an
 * oak wall sign lies within 24 blocks at foot level, then messages and wiggles every player. Step
 * 1 waits for a sign within 3 blocks, then spawns a hovering NPC whose tracking callback freezes
 * the player and digs away the floor under them. The hurt hook catches the resulting void damage
 * and teleports the player to the point saved by horrorMod$pushPrev, so that call must have stored
 * a position first.
 */
package pl.dalsatra.horrormod.mixin;

import com.mojang.authlib.GameProfile;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import pl.dalsatra.horrormod.Horrormod;
import pl.dalsatra.horrormod.entities.npc.NPC;
import pl.dalsatra.horrormod.mixininterface.IServerPlayer;
import pl.dalsatra.horrormod.resources.Worlds;
import pl.dalsatra.horrormod.scheduler.Scheduler;
import pl.dalsatra.horrormod.state.Payloads;

@Mixin(ServerPlayer.class)
public abstract class ServerPlayerMixin
extends Player
implements IServerPlayer {
    /**
     * Sequence progress: 0 and 1 select a step, each step raises it by one once it fires, and from
     * 2 on no step runs until the player leaves the dimension.
     */
    @Unique
    private int horrorMod$step;

    @Unique
    private Vec3 horrorMod$prev;
    @Unique private ServerLevel horrorMod$prevLevel;
    /**
     * Records the return point that hurt teleports to; hurt reads both fields without a null
     * check.
     */
    public void horrorMod$pushPrev() {
        horrorMod$prev = position();
        horrorMod$prevLevel = serverLevel();
    }

    public ServerPlayerMixin(Level level, BlockPos position, float yRot, GameProfile gameProfile) {
        super(level, position, yRot, gameProfile);
    }

    @Shadow public abstract ServerLevel serverLevel();
    @Shadow public abstract void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot);

    @Inject(at = @At("HEAD"), method = "tick")
    public void tick(CallbackInfo info) {
        var level = serverLevel();

        if (level.dimension().equals(Worlds.SLEEPY_BLACK)) {
            if (horrorMod$step == 0)
                horrorMod$step0_tellraw(level);
            else if (horrorMod$step == 1)
                horrorMod$step1_entity(level);
        } else
            horrorMod$step = 0;
    }

    /**
     * Returning false cancels the damage, so falling into the void in this dimension is never
     * fatal.
     */
    @Inject(at = @At("HEAD"), method = "hurt", cancellable = true)
    public void hurt(DamageSource source, float amount, CallbackInfoReturnable<Boolean> info) {
        if (level().dimension() == Worlds.SLEEPY_BLACK
        && source.is(DamageTypes.FELL_OUT_OF_WORLD)) {
            info.setReturnValue(false);

            // Clearing velocity keeps fall speed from carrying over past the teleport;
            // invulnerability is lifted by the Scheduler after a delay of 200.
            setDeltaMovement(Vec3.ZERO);
            setInvulnerable(true);

            teleportTo(horrorMod$prevLevel, horrorMod$prev.x, horrorMod$prev.y, horrorMod$prev.z, 0f, 0f);
            // Removes the near-total slowness that onTracked applied before the fall.
            removeEffect(MobEffects.MOVEMENT_SLOWDOWN);

            Payloads.GUI_WIGGLE.setPlayer(true, (ServerPlayer) (Object) this);
            Scheduler.scheduleServer(() -> setInvulnerable(false), 200);
        }
    }

    @Unique
    private void horrorMod$step1_entity(ServerLevel level) {
        // The box spans 6 by 6 blocks and is one block tall from the player's feet, so a sign only
        // counts near foot level.
        if (level.getBlockStates(new AABB(getX() - 3, getY(), getZ() - 3, getX() + 3, getY() + 1, getZ() + 3))
                 .anyMatch(b -> b.is(Blocks.OAK_WALL_SIGN))
        ) {

            // Advancing before the spawn keeps later ticks from spawning a second NPC.
            horrorMod$step++;

            var entity = NPC.create(Horrormod.Entities.NPC.get(), level, "noob");
            // Y becomes 2 (y minus (y minus 2)), then the point moves 50 blocks in the facing
            // direction; for example (10, 64, 10) facing north gives (10, 2, -40).
            entity.setPos(position()
                    .subtract(0, getY() - 2, 0)
                    .relative(getDirection(), 50)
            );
            entity.lookAt(EntityAnchorArgument.Anchor.EYES, position());
            entity.trackedEntity = this;

            entity.onTracked = () -> {
                // Amplifier 254 for 5 ticks all but stops movement during the drop.
                addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 5, 254));
                // Relative move of -y+2 puts the player at y = 2, the NPC's height.
                teleportRelative(0, -getY() + 2, 0);
                teleportTo(getBlockX() + 0.5, getBlockY(), getBlockZ() + 0.5);
                // Removing the blocks at y = 1 and y = 0 lets the player fall out of the world,
                // which hurt then catches.
                level.setBlockAndUpdate(blockPosition().below(1), Blocks.AIR.defaultBlockState());
                level.setBlockAndUpdate(blockPosition().below(2), Blocks.AIR.defaultBlockState());
            };

            // AI stays on but gravity is off, so the NPC hovers at y = 2.
            entity.setNoAi(false);
            entity.setNoGravity(true);

            level.addFreshEntity(entity);
        }
    }

    @Unique
    private void horrorMod$step0_tellraw(ServerLevel level) {
        // Same one-block-tall test as step 1, but over a 48 by 48 area.
        if (level.getBlockStates(new AABB(getX() - 24, getY(), getZ() - 24, getX() + 24, getY() + 1, getZ() + 24))
                .anyMatch(b -> b.is(Blocks.OAK_WALL_SIGN))
        ) {
            horrorMod$step++;

            // Every player on the server is affected, not only those in this dimension.
            getServer().getPlayerList().getPlayers().forEach(p -> {
                p.sendSystemMessage(Component.literal("<> xm pexP"));
                Payloads.GUI_WIGGLE.setPlayer(true, p);
            });
        }
    }
}
