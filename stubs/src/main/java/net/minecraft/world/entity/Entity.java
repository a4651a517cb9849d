// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.attachment.IAttachmentHolder;
import net.neoforged.neoforge.fluids.FluidType;

public abstract class Entity implements IAttachmentHolder {
    public enum RemovalReason { DISCARDED }
    public int tickCount;
    public boolean isInPowderSnow;
    private final EntityType<?> type;
    private final UUID uuid = UUID.randomUUID();
    private Level level;
    private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
    private float xRot, yRot;
    private boolean noGravity, invulnerable, sprinting;
    private int ticksFrozen;
    private RemovalReason removalReason;
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public EntityType<?> getType() { return type; }
    public UUID getUUID() { return uuid; }
    public Level level() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public MinecraftServer getServer() { return level == null ? null : level.getServer(); }
    public DamageSources damageSources() { return new DamageSources(); }

    public void tick() {
        tickCount++;
        // Below getMinBuildHeight - 64, every entity is only passed to hurt with 4. Entity.hurt
        // returns false, so a non-living entity stays, where the game discards it.
        if (getY() < level.getMinBuildHeight() - 64) hurt(damageSources().fellOutOfWorld(), 4);
    }
    public boolean hurt(DamageSource source, float amount) { return false; }
    public void remove(RemovalReason reason) { removalReason = reason; level.entities.remove(this); }
    public boolean isRemoved() { return removalReason != null; }
    public boolean isAlive() { return !isRemoved(); }
    public boolean isSpectator() { return false; }

    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public int getBlockX() { return (int) Math.floor(getX()); }
    public int getBlockY() { return (int) Math.floor(getY()); }
    public int getBlockZ() { return (int) Math.floor(getZ()); }
    public BlockPos blockPosition() { return new BlockPos(getBlockX(), getBlockY(), getBlockZ()); }
    public ChunkPos chunkPosition() { return new ChunkPos(getBlockX() >> 4, getBlockZ() >> 4); }
    /**
     * Eyes are fixed at 1.62 and the box at 0.6 by 1.8 whatever the type, where the game takes
     * both from the entity type and pose.
     */
    public Vec3 getEyePosition() { return position.add(0, 1.62, 0); }
    public AABB getBoundingBox() { return new AABB(getX() - .3, getY(), getZ() - .3, getX() + .3, getY() + 1.8, getZ() + .3); }
    public void setPos(Vec3 pos) { position = pos; }
    public void setPos(double x, double y, double z) { setPos(new Vec3(x, y, z)); }
    public void moveTo(Vec3 pos) { setPos(pos); }
    public void teleportTo(double x, double y, double z) { setPos(x, y, z); }
    public void teleportRelative(double dx, double dy, double dz) { setPos(getX() + dx, getY() + dy, getZ() + dz); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 v) { deltaMovement = v; }
    public void setDeltaMovement(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }
    public float getXRot() { return xRot; }
    public float getYRot() { return yRot; }
    public void setXRot(float r) { xRot = r; }
    public void setYRot(float r) { yRot = r; }
    public void turn(double yRot, double xRot) { setYRot(this.yRot + (float) yRot * .15f); setXRot(Math.max(-90f, Math.min(90f, this.xRot + (float) xRot * .15f))); }
    public Direction getDirection() { return Direction.fromYRot(yRot); }
    public void lookAt(EntityAnchorArgument.Anchor anchor, Vec3 target) {
        Vec3 from = anchor == EntityAnchorArgument.Anchor.EYES ? getEyePosition() : position;
        double dx = target.x - from.x, dy = target.y - from.y, dz = target.z - from.z;
        setYRot((float) Math.toDegrees(Math.atan2(dz, dx)) - 90f);
        setXRot((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
    }
    /**
     * Worked out on each call from the block just below the feet, where any non-air block without
     * fluid counts as solid. The game keeps a flag set while moving.
     */
    public boolean onGround() { return level != null && solid(level.getBlockState(new BlockPos(getBlockX(), (int) Math.floor(getY() - 1e-3), getBlockZ()))); }
    protected static boolean solid(BlockState s) { return !s.isAir() && s.getFluidState().isEmpty(); }

    public boolean isNoGravity() { return noGravity; }
    public void setNoGravity(boolean b) { noGravity = b; }
    public boolean isInvulnerable() { return invulnerable; }
    public void setInvulnerable(boolean b) { invulnerable = b; }
    public void setSprinting(boolean b) { sprinting = b; }
    public void resetFallDistance() {}
    public LivingEntity getControllingPassenger() { return null; }

    /**
     * No fluid detection here: these report air, no height and no water or lava, unlike the game.
     */
    public FluidType getMaxHeightFluidType() { return FluidType.AIR; }
    public double getFluidTypeHeight(FluidType type) { return 0; }
    public double getFluidHeight(TagKey<Fluid> tag) { return 0; }
    public boolean isInWater() { return false; }
    public boolean isInLava() { return false; }
    public boolean isInWaterRainOrBubble() { return false; }
    public double getFluidJumpThreshold() { return 0.4; }
    public int getTicksFrozen() { return ticksFrozen; }
    public void setTicksFrozen(int t) { ticksFrozen = t; }
    public int getTicksRequiredToFreeze() { return 140; }
    public boolean isFullyFrozen() { return ticksFrozen >= getTicksRequiredToFreeze(); }
    public boolean canFreeze() { return true; }

    @SuppressWarnings("unchecked")
    public <T> T getData(Supplier<AttachmentType<T>> t) { return (T) attachments.computeIfAbsent(t.get(), k -> t.get().defaultValueSupplier.get()); }
    @SuppressWarnings("unchecked")
    public <T> T setData(Supplier<AttachmentType<T>> t, T value) { return (T) attachments.put(t.get(), value); }
}
