/*
 * Sets the mod up on both sides. Deferred registers for two entity types, a string attachment and
 * two sounds are bound to the mod bus, a client config is added, and listeners are hooked for
 * attribute creation and payload registration. Every payload registered here travels from server
 * to client, and each handler either sets a flag in Payloads or calls a client helper such as
 * ScreenUtil. The story flags live in Payloads and are reset from the game bus each time a server
 * starts.
 */
package pl.dalsatra.horrormod;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.animal.Sheep;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import pl.dalsatra.horrormod.entities.npc.NPC;
import pl.dalsatra.horrormod.entities.red_sheep.RedSheep;
import pl.dalsatra.horrormod.gui.abst.AbstractHorrorScreen;
import pl.dalsatra.horrormod.packet.*;
import pl.dalsatra.horrormod.payloads.JumpscareMagic;
import pl.dalsatra.horrormod.payloads.LeavesController;
import pl.dalsatra.horrormod.payloads.NoBody;
import pl.dalsatra.horrormod.payloads.NoHeads;
import pl.dalsatra.horrormod.payloads.ScreenUtil;
import pl.dalsatra.horrormod.state.Payloads;

/**
 * The mod's entry point. It registers the entities, the skin attachment, the sounds, the client
 * config and every payload, and resets the story flags when a server starts.
 */
@Mod("horrormod")
public class Horrormod {
    public Horrormod(IEventBus modBus, ModContainer container) {
        // Binding during construction lets each register add its entries when the registry event
        // fires; until then the holders below cannot be resolved with get().
        Entities.REGISTER.register(modBus);
        Attachments.REGISTER.register(modBus);
        Sounds.REGISTER.register(modBus);
        // The config is client-only, so a dedicated server never loads it; its values end up in
        // the static fields of Config.
        container.registerConfig(ModConfig.Type.CLIENT, Config.SPEC);

        modBus.addListener(Horrormod::registerAttributes);
        modBus.addListener(Horrormod::registerPayloads);
        // A new world starts from the default flags.
        NeoForge.EVENT_BUS.addListener((ServerStartingEvent event) -> Payloads.reset());
    }

    /**
     * Each living entity type needs an attribute set before it can spawn. The red sheep takes the
     * vanilla sheep's set, and the NPC only the base mob set.
     */
    private static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(Entities.RED_SHEEP.get(), Sheep.createAttributes().build());
        event.put(Entities.NPC.get(), Mob.createMobAttributes().build());
    }

    /**
     * Every payload goes from the server to the client; the handlers run on the client thread.
     */
    private static void registerPayloads(RegisterPayloadHandlersEvent event) {
        // Both ends of a connection are checked against the version string "1". PayloadPacket
        // carries the name of a Payloads constant and a value, so ("BED_LAVA", true) sets
        // Payloads.BED_LAVA on this client; a name that is not a constant makes valueOf throw
        // IllegalArgumentException.
        event.registrar("1")
                .playToClient(PayloadPacket.TYPE, PayloadPacket.STREAM_CODEC, (packet, context) -> Payloads.valueOf(packet.name()).setPrivate(packet.value()))
                .playToClient(FovAddPacket.TYPE, FovAddPacket.STREAM_CODEC, (packet, context) -> {
                    // The shift is relative: a +5 packet followed later by a -5 packet returns the
                    // field of view to where it was.
                    var fov = Minecraft.getInstance().options.fov();
                    fov.set(fov.get() + packet.value());
                })
                .playToClient(Jumpscare1Packet.TYPE, Jumpscare1Packet.STREAM_CODEC, (packet, context) -> JumpscareMagic.showScreen())
                .playToClient(HeadRemovalPacket.TYPE, HeadRemovalPacket.STREAM_CODEC, (packet, context) -> NoHeads.affect())
                .playToClient(BodyRemovalPacket.TYPE, BodyRemovalPacket.STREAM_CODEC, (packet, context) -> NoBody.affect())
                .playToClient(ChunkRefreshPacket.TYPE, ChunkRefreshPacket.STREAM_CODEC, (packet, context) -> LeavesController.scanChunks())
                .playToClient(MainScreenPacket.TYPE, MainScreenPacket.STREAM_CODEC, (packet, context) -> ScreenUtil.mainScreen())
                .playToClient(PausePacket.TYPE, PausePacket.STREAM_CODEC, (packet, context) -> ScreenUtil.pause())
                .playToClient(RedStrapsPacket.TYPE, RedStrapsPacket.STREAM_CODEC, (packet, context) -> Payloads.RED_STRAPS.setPrivate(true))
                .playToClient(Background1Packet.TYPE, Background1Packet.STREAM_CODEC, (packet, context) -> { if (Minecraft.getInstance().screen instanceof AbstractHorrorScreen screen) screen.flash(); })
                .playToClient(EscapeScreenPacket.TYPE, EscapeScreenPacket.STREAM_CODEC, (packet, context) -> ScreenUtil.pause())
                .playToClient(CommandPromptPacket.TYPE, CommandPromptPacket.STREAM_CODEC, (packet, context) -> ScreenUtil.commandPrompt())
                .playToClient(Open1Packet.TYPE, Open1Packet.STREAM_CODEC, (packet, context) -> ScreenUtil.serverList());
    }

    public static class Entities {
        static final DeferredRegister<EntityType<?>> REGISTER = DeferredRegister.create(Registries.ENTITY_TYPE, "horrormod");

        /**
         * 0.9 by 1.3 blocks is the hitbox width and height, the same as a vanilla sheep, and
         * CREATURE puts it in the passive animal category.
         */
        public static final DeferredHolder<EntityType<?>, EntityType<RedSheep>> RED_SHEEP = REGISTER.register("red_sheep",
                () -> EntityType.Builder.of(RedSheep::new, MobCategory.CREATURE).sized(0.9F, 1.3F).build("red_sheep"));
        /**
         * 0.6 by 1.8 is a player-sized box, which matches the player model that NPCRenderer draws.
         */
        public static final DeferredHolder<EntityType<?>, EntityType<NPC>> NPC = REGISTER.register("npc",
                () -> EntityType.Builder.<NPC>of(NPC::new, MobCategory.MISC).sized(0.6F, 1.8F).build("npc"));
    }

    public static class Attachments {
        static final DeferredRegister<AttachmentType<?>> REGISTER = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "horrormod");

        /**
         * The NPC's skin name, read by its renderer. An NPC made without NPC.create has "".
         */
        public static final DeferredHolder<AttachmentType<?>, AttachmentType<String>> SKIN_ID = REGISTER.register("skin_id",
                () -> AttachmentType.builder(() -> "").build());
    }

    public static class Sounds {
        static final DeferredRegister<SoundEvent> REGISTER = DeferredRegister.create(Registries.SOUND_EVENT, "horrormod");

        public static final DeferredHolder<SoundEvent, SoundEvent> HIM = register("him");
        public static final DeferredHolder<SoundEvent, SoundEvent> HEROBRINE_SUMMONING = register("herobrine_summoning");

        private static DeferredHolder<SoundEvent, SoundEvent> register(String name) {
            // With a variable range, how far the sound carries grows with the volume it is played
            // at instead of being fixed.
            return REGISTER.register(name, () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("horrormod", name)));
        }
    }
}
