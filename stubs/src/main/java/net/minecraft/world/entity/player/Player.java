// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import com.mojang.datafixers.util.Either;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Unit;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    public enum BedSleepingProblem {}
    private final GameProfile gameProfile;
    public boolean sleeping, spectator;

    public Player(Level level, BlockPos pos, float yRot, GameProfile gameProfile) {
        // Type is null, unlike the game's EntityType.PLAYER.
        super(null, level);
        this.gameProfile = gameProfile;
        setPos(pos.getX() + .5, pos.getY(), pos.getZ() + .5);
        setYRot(yRot);
    }
    public GameProfile getGameProfile() { return gameProfile; }
    public java.util.UUID getUUID() { return gameProfile.id(); }
    public net.minecraft.sounds.SoundSource getSoundSource() { return net.minecraft.sounds.SoundSource.PLAYERS; }
    public boolean isSpectator() { return spectator; }
    public boolean canBeSeenAsEnemy() { return !isInvulnerable() && canBeSeenByAnyone(); }
    /**
     * Always succeeds, unlike the game's time, distance and monster checks.
     */
    public Either<BedSleepingProblem, Unit> startSleepInBed(BlockPos bedPos) { sleeping = true; return Either.right(Unit.INSTANCE); }
    public void stopSleepInBed(boolean wakeImmediately, boolean updateLevelForSleepingPlayers) { sleeping = false; }
}
