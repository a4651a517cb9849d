package pl.dalsatra.horrormod.entities.npc;

import net.minecraft.tags.FluidTags;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.fluids.FluidType;

import pl.dalsatra.horrormod.Horrormod;
import pl.dalsatra.horrormod.mixin.accessors.ILivingEntity;

/**
 * Mob that sprints and hops every tick and moves itself toward trackedEntity instead of running
 * vanilla goals.
 */
public class NPC extends Mob {
    public Entity trackedEntity = null;
    public Runnable onTracked;

    public NPC(EntityType<? extends Mob> type, Level level) {
        super(type, level);
    }

    /**
     * Sets the skin attachment right after construction. The entity is not added to the level
     * here.
     */
    public static NPC create(EntityType<? extends Mob> type, Level level, String skinID) {
        var npc = new NPC(type, level);
        npc.setData(Horrormod.Attachments.SKIN_ID, skinID);

        return npc;
    }

    public String skinID() {
        return getData(Horrormod.Attachments.SKIN_ID);
    }

    @Override
    public void tick() {
        super.tick();
        // Sprinting is forced every tick, and the NPC jumps whenever it is grounded, so it keeps
        // hopping.
        setSprinting(true);
        if(onGround()) jumpFromGround();
    }

    /**
     * Replaces the inherited aiStep, so only serverAiStep2 drives AI. The steps below keep the
     * vanilla jump, travel, freeze and push behaviour.
     */
    @Override
    public void aiStep() {
        // Some vanilla-used stuff that we still have to use

        var iLE = (ILivingEntity) this;

        // The jump cooldown counts down by one per tick. The ground jump below needs it at zero.
        if (iLE.horrorMod$noJumpDelay() > 0)
            iLE.horrorMod$noJumpDelay(iLE.horrorMod$noJumpDelay() - 1);

        var movement = getDeltaMovement();
        double x = movement.x, y = movement.y, z = movement.z;

        // Filter out small movement values.
        if (Math.abs(movement.x) < 0.003D) {
            x = 0.0D;
        }

        if (Math.abs(movement.y) < 0.003D) {
            y = 0.0D;
        }

        if (Math.abs(movement.z) < 0.003D) {
            z = 0.0D;
        }

        setDeltaMovement(x, y, z);
        // Every push below is matched by a pop, which keeps the profiler stack balanced.
        level().getProfiler().push("ai");

        // An immobile NPC has all input cleared and skips AI this tick.
        if (isImmobile()) {
            jumping = false;
            xxa = 0.0F;
            zza = 0.0F;
        } else if (!isNoAi()) {
            level().getProfiler().push("newAi");
            serverAiStep2();
            level().getProfiler().pop();
        }

        level().getProfiler().pop();
        level().getProfiler().push("jump");
        if (jumping && isAffectedByFluids()) {
            FluidType fluidType = getMaxHeightFluidType();
            double fluidHeight;
            if (!fluidType.isAir()) {
                fluidHeight = getFluidTypeHeight(fluidType);
            } else if (isInLava()) {
                fluidHeight = getFluidHeight(FluidTags.LAVA);
            } else {
                fluidHeight = getFluidHeight(FluidTags.WATER);
            }
            boolean inWater = isInWater() && fluidHeight > 0.0D;
            double fluidJumpThreshold = getFluidJumpThreshold();
            if (inWater && (!onGround() || fluidHeight > fluidJumpThreshold)) {
                jumpInFluid(NeoForgeMod.WATER_TYPE.value());
            } else if (isInLava() && (!onGround() || fluidHeight > fluidJumpThreshold)) {
                jumpInFluid(NeoForgeMod.LAVA_TYPE.value());
            } else if (!fluidType.isAir() && (!onGround() || fluidHeight > fluidJumpThreshold)) {
                jumpInFluid(fluidType);
            } else if ((onGround() || inWater && fluidHeight <= fluidJumpThreshold) && iLE.horrorMod$noJumpDelay() == 0) {
                jumpFromGround();
                // Ten ticks must pass before this branch can jump again.
                iLE.horrorMod$noJumpDelay(10);
            }
        } else {
            // Not jumping resets the cooldown, so the next jump acts at once.
            iLE.horrorMod$noJumpDelay(0);
        }

        level().getProfiler().pop();
        level().getProfiler().push("travel");
        // Input decays by 2% per tick, so 1.0 becomes 0.98 and then about 0.96.
        this.xxa *= 0.98F;
        this.zza *= 0.98F;
        iLE.horrorMod$updateFallFlying();
        // The box is captured before travel so the spin-attack check can compare the old and new
        // positions.
        AABB boundingBox = this.getBoundingBox();
        Vec3 vec3 = new Vec3(this.xxa, this.yya, this.zza);
        if (this.hasEffect(MobEffects.SLOW_FALLING) || this.hasEffect(MobEffects.LEVITATION)) {
            this.resetFallDistance();
        }

        if (this.getControllingPassenger() instanceof Player player && this.isAlive()) {
            iLE.horrorMod$travelRidden(player, vec3);
        } else {
            this.travel(vec3);
        }

        level().getProfiler().pop();
        level().getProfiler().push("freezing");

        // Freezing is counted only on the server. It rises by 1 per tick in powder snow, up to the
        // freeze threshold, and otherwise falls by 2 down to 0.
        if (!level().isClientSide && !this.isDeadOrDying()) {
            int ticksFrozen = this.getTicksFrozen();
            if (this.isInPowderSnow && this.canFreeze()) {
                this.setTicksFrozen(Math.min(this.getTicksRequiredToFreeze(), ticksFrozen + 1));
            } else {
                this.setTicksFrozen(Math.max(0, ticksFrozen - 2));
            }
        }

        this.removeFrost();
        this.tryAddFrost();
        // On the server, a fully frozen NPC takes 1 damage every 40 ticks.
        if (!this.level().isClientSide && this.tickCount % 40 == 0 && this.isFullyFrozen() && this.canFreeze()) {
            this.hurt(damageSources().freeze(), 1.0F);
        }

        level().getProfiler().pop();
        level().getProfiler().push("push");
        if (this.autoSpinAttackTicks > 0) {
            --this.autoSpinAttackTicks;
            checkAutoSpinAttack(boundingBox, this.getBoundingBox());
        }

        this.pushEntities();
        level().getProfiler().pop();
        if (!level().isClientSide && this.isSensitiveToWater() && this.isInWaterRainOrBubble()) {
            this.hurt(damageSources().drown(), 1.0F);
        }
    }

    /**
     * Runs only when the NPC is not immobile and its AI is on. It does nothing without a tracked
     * entity.
     */
    protected void serverAiStep2() {
        ProfilerFiller profilerfiller = this.level().getProfiler();
        profilerfiller.push("npc-navigation");
        // TODO: NPC Navigation

        if(trackedEntity != null) {
            var selfPos = this.position();
            var diff = trackedEntity.position().subtract(selfPos);

            // The capture box reaches about 0.9, 0.92 and 1.0 blocks from the target on x, y and
            // z.
            if(Math.abs(diff.x) < .9 && Math.abs(diff.y) < .92 && Math.abs(diff.z) < 1.) {
                // The NPC is discarded before onTracked runs, so onTracked must be set whenever
                // trackedEntity is. The moveTo below still runs this tick.
                remove(Entity.RemovalReason.DISCARDED);
                onTracked.run();
            }

            // Each axis difference is capped at 0.35 either way. A difference of 2.0 moves 0.35,
            // while 0.2 moves the full 0.2.
            moveTo(new Vec3(
                    selfPos.x+Math.max(-.35, Math.min(.35, diff.x)),
                    selfPos.y+Math.max(-.35, Math.min(.35, diff.y)),
                    selfPos.z+Math.max(-.35, Math.min(.35, diff.z))
            ));
        }

        profilerfiller.pop();
    }
}
