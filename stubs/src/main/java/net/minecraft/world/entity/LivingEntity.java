// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.fluids.FluidType;

public abstract class LivingEntity extends Entity {
    protected boolean jumping;
    public float xxa, yya, zza;
    protected int autoSpinAttackTicks;
    private int noJumpDelay;
    private float health = 20;
    public final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new HashMap<>();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

    public void tick() { super.tick(); aiStep(); }
    public void aiStep() {
        if (!isImmobile()) serverAiStep();
        travel(new Vec3(xxa, yya, zza));
    }
    protected void serverAiStep() {}
    /**
     * Ignores input: only stored motion, gravity of 0.08 and 0.98 vertical drag move the entity,
     * with no horizontal friction, unlike the game.
     */
    public void travel(Vec3 input) {
        Vec3 d = getDeltaMovement();
        if (!isNoGravity() && !onGround()) d = d.add(0, -0.08, 0);
        Vec3 p = position().add(d.x, d.y, d.z);
        if (d.y < 0 && solid(level().getBlockState(new BlockPos((int) Math.floor(p.x), (int) Math.floor(p.y), (int) Math.floor(p.z))))) { p = new Vec3(p.x, Math.floor(p.y) + 1, p.z); d = new Vec3(d.x, 0, d.z); }
        setDeltaMovement(d.x, d.y * 0.98, d.z); // air drag, as the game applies after each move
        setPos(p);
    }
    protected void jumpFromGround() { setDeltaMovement(getDeltaMovement().x, 0.42, getDeltaMovement().z); }
    protected void jumpInFluid(FluidType type) { setDeltaMovement(getDeltaMovement().add(0, 0.04, 0)); }
    private void updateFallFlying() {}
    private void travelRidden(Player player, Vec3 input) { travel(input); }
    protected void removeFrost() {}
    protected void tryAddFrost() {}
    protected void checkAutoSpinAttack(AABB before, AABB after) {}
    protected void pushEntities() {}
    protected boolean isImmobile() { return isDeadOrDying(); }
    public boolean isAffectedByFluids() { return true; }
    public boolean isSensitiveToWater() { return false; }

    public float getHealth() { return health; }
    /**
     * Takes the full amount on each call, with no invulnerability ticks or armour. Unlike the
     * game, dying sets off nothing beyond isDeadOrDying.
     */
    public boolean hurt(DamageSource source, float amount) {
        if (isInvulnerable() || isDeadOrDying()) return false;
        health -= amount;
        return true;
    }
    public boolean isDeadOrDying() { return health <= 0; }
    public boolean isAlive() { return super.isAlive() && !isDeadOrDying(); }
    public boolean canBeSeenByAnyone() { return !isSpectator() && isAlive(); }
    public boolean canBeSeenAsEnemy() { return !isInvulnerable() && canBeSeenByAnyone(); }

    public boolean addEffect(MobEffectInstance e) { activeEffects.put(e.getEffect(), e); return true; }
    public boolean removeEffect(Holder<MobEffect> e) { return activeEffects.remove(e) != null; }
    public boolean hasEffect(Holder<MobEffect> e) { return activeEffects.containsKey(e); }
}
