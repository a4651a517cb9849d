// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level;

import java.util.*;
import java.util.stream.IntStream;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.AABB;

public abstract class Level implements BlockAndTintGetter {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
    public final boolean isClientSide;
    private final ResourceKey<Level> dimension;
    public final List<BlockState> layers;
    public final Map<BlockPos, BlockState> blocks;
    public final List<Entity> entities;
    public int fluidAnimations;
    protected long dayTime;
    protected int dayTimePerTick = 1;
    private final ProfilerFiller profiler = new ProfilerFiller() {};

    protected Level(ResourceKey<Level> dimension, List<BlockState> layers, boolean isClientSide, Map<BlockPos, BlockState> blocks, List<Entity> entities) {
        this.dimension = dimension; this.layers = layers; this.isClientSide = isClientSide; this.blocks = blocks; this.entities = entities;
    }
    public ResourceKey<Level> dimension() { return dimension; }
    public MinecraftServer getServer() { return null; }
    public ProfilerFiller getProfiler() { return profiler; }
    public int getMinBuildHeight() { return 0; }
    public BlockState layer(int y) { return y >= 0 && y < layers.size() ? layers.get(y) : Blocks.AIR.defaultBlockState(); }
    /**
     * Placed blocks first, then layers by y (layer 0 at y 0), air elsewhere, where the game reads
     * chunks.
     */
    public BlockState getBlockState(BlockPos pos) { BlockState s = blocks.get(pos); return s != null ? s : layer(pos.getY()); }
    /**
     * Always returns true and ignores flag 1 and recursionLeft, so neighbours get no updates,
     * where the game returns false for an unchanged state.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        BlockState old = getBlockState(pos);
        blocks.put(pos, state);
        // A liquid block placed on the server schedules its fluid's tick.
        if (!isClientSide && !state.getFluidState().isEmpty()) scheduleTick(pos, state.getFluidState().getType(), 1);
        // Block.UPDATE_CLIENTS (2): only then do clients hear of the change.
        if ((flags & 2) != 0) sendBlockUpdated(pos, old, state, flags);
        return true;
    }
    public void scheduleTick(BlockPos pos, Fluid fluid, int delay) {}
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, 3, 512); }
    public Stream<BlockState> getBlockStates(AABB b) {
        int x0 = (int) Math.floor(b.minX), y0 = (int) Math.floor(b.minY), z0 = (int) Math.floor(b.minZ);
        int x1 = (int) Math.floor(b.maxX), y1 = (int) Math.floor(b.maxY), z1 = (int) Math.floor(b.maxZ);
        return IntStream.rangeClosed(x0, x1).boxed().flatMap(x -> IntStream.rangeClosed(y0, y1).boxed()
                .flatMap(y -> IntStream.rangeClosed(z0, z1).mapToObj(z -> getBlockState(new BlockPos(x, y, z)))));
    }
    /**
     * No UUID check: adding an entity twice lists it twice, where the game refuses it.
     */
    public boolean addFreshEntity(Entity entity) { entity.setLevel(this); entities.add(entity); return true; }
    public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public long getDayTime() { return dayTime; }
    public void setDayTime(long time) { dayTime = time; }
    public void setDayTimePerTick(int perTick) { dayTimePerTick = perTick; }
}
