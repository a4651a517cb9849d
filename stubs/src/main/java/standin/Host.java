// Stand-in of the host (Minecraft with NeoForge): loads the mod as NeoForge does and runs one integrated world.
package standin;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientboundLoginPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

public final class Host {
    public static IEventBus modBus;
    public static ModContainer container;
    public static Object mod;
    public static Minecraft minecraft;
    public static IntegratedServer server;
    public static ServerPlayer player;
    private static boolean started;

    public static void main(String[] args) throws Exception {
        start();
        for (int i = 0; i < 20; i++) tick();
        Path frame = Path.of("last-frame.png");
        javax.imageio.ImageIO.write(minecraft.lastFrame, "png", frame.toFile());
        System.out.println("[host] mod " + container.modId + " loaded; " + Boot.TRANSFORMED.size() + " classes mixed in");
        System.out.println("[host] player " + player.getGameProfile().getName() + " in " + player.serverLevel().dimension().location() + " at " + player.position());
        System.out.println("[host] window title: " + minecraft.getWindow().getTitle());
        System.out.println("[host] 20 ticks run; last frame saved to " + frame.toAbsolutePath());
        System.exit(0);
    }

    /** Boots (if not yet), loads the mod, starts the client and an integrated server with one player. Runs once. */
    public static synchronized void start() throws Exception {
        if (started) return;
        started = true;
        Boot.init();
        var toml = Boot.modsToml();
        List<com.electronwill.nightconfig.core.Config> mods = toml.get("mods");
        String modId = mods.get(0).get("modId");

        minecraft = new Minecraft();
        modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        container = new ModContainer(modId, modBus);
        List<Class<?>> subscribers = new ArrayList<>();
        for (String name : scanAnnotated()) {
            Class<?> type = Class.forName(name);
            Mod annotation = type.getAnnotation(Mod.class);
            if (annotation != null && annotation.value().equals(modId)) mod = construct(type);
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            // The mod id must match exactly here, so a subscriber that leaves modid empty is
            // skipped; FML instead takes the id of the mod the class belongs to.
            if (subscriber != null && subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(Dist.CLIENT)) subscribers.add(type);
        }
        if (mod == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") class found");
        for (Class<?> type : subscribers) subscribe(type);

        // Registration is posted once for all registries here, where NeoForge fires RegisterEvent
        // once per registry.
        modBus.post(new RegisterEvent());
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        for (ModConfig config : container.configs) {
            config.spec().load(config.path());
            modBus.post(new ModConfigEvent.Loading(config));
        }
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        // The machine's own folders, which a Windows profile always has.
        Files.createDirectories(Path.of(System.getenv("TEMP")));
        Files.createDirectories(Path.of(System.getenv("USERPROFILE") + "\\Desktop"));
        // No common setup event is posted before client setup here, unlike NeoForge.
        modBus.post(new FMLClientSetupEvent());
        Boot.check();

        startServer();
        Boot.check();
    }

    private static void startServer() throws Exception {
        server = new IntegratedServer();
        // The overworld here is built from a fixed list of four block layers, bedrock, dirt, dirt
        // and grass, rather than generated.
        server.addLevel(new ServerLevel(server, Level.OVERWORLD, List.of(Blocks.BEDROCK.defaultBlockState(), Blocks.DIRT.defaultBlockState(), Blocks.DIRT.defaultBlockState(), Blocks.GRASS_BLOCK.defaultBlockState())));
        for (ServerLevel dimension : dimensions(server)) server.addLevel(dimension);
        ServerLifecycleHooks.currentServer = server;
        NeoForge.EVENT_BUS.post(new ServerStartingEvent(server));

        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Dev".getBytes()), minecraft.getUser().getName());
        player = new ServerPlayer(server, server.overworld(), profile);
        player.setPos(0.5, 4, 0.5);
        server.getPlayerList().addPlayer(player);
        server.overworld().addFreshEntity(player);

        // One integrated world: the client level starts from the server level's blocks and shows its entities.
        ClientLevel level = new ClientLevel(server.overworld());
        LocalPlayer local = new LocalPlayer(level, profile);
        local.setPos(0.5, 4, 0.5);
        minecraft.level = level;
        minecraft.player = local;
        minecraft.setConnection(new ClientPacketListener(minecraft, new Connection(), null), server);
        minecraft.getConnection().handleLogin(new ClientboundLoginPacket());
        // The level has loaded: the game closes its loading screen, which grabs the mouse.
        minecraft.setScreen(null);
    }

    /** Runs one server tick and one client tick (a frame), failing on any Mixin error. */
    public static void tick() {
        server.tickServer();
        minecraft.runTick();
        Boot.check();
    }

    private static Object construct(Class<?> type) throws Exception {
        // Only the first public constructor is used here, and any parameter whose type is not
        // IEventBus, ModContainer or Dist gets null; FML instead looks for a constructor whose
        // parameters it can all supply and fails if there is none.
        Constructor<?> constructor = type.getConstructors()[0];
        Object[] args = new Object[constructor.getParameterCount()];
        Class<?>[] params = constructor.getParameterTypes();
        for (int i = 0; i < args.length; i++)
            args[i] = params[i] == IEventBus.class ? modBus : params[i] == ModContainer.class ? container : params[i] == Dist.class ? Dist.CLIENT : null;
        return constructor.newInstance(args);
    }

    /** Mod-bus events go to the mod bus, the rest to NeoForge.EVENT_BUS, as NeoForge routes them. */
    @SuppressWarnings("unchecked")
    private static void subscribe(Class<?> type) {
        for (Method method : type.getDeclaredMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || !Modifier.isStatic(method.getModifiers())) continue;
            method.setAccessible(true);
            Class<? extends Event> event = (Class<? extends Event>) method.getParameterTypes()[0];
            IEventBus bus = IModBusEvent.class.isAssignableFrom(event) ? modBus : NeoForge.EVENT_BUS;
            bus.addListener(EventPriority.NORMAL, false, (Class<Event>) event, e -> {
                try {
                    method.invoke(null, e);
                } catch (ReflectiveOperationException ex) {
                    throw new RuntimeException(ex.getCause());
                }
            });
        }
    }

    /** Root of the mod's files: the folder or jar that holds META-INF/neoforge.mods.toml. */
    private static Path modRoot() throws Exception {
        URI uri = Host.class.getResource("/META-INF/neoforge.mods.toml").toURI();
        return Path.of(uri).getParent().getParent();
    }

    /** Names of the classes that carry @Mod or @EventBusSubscriber, read without loading them. */
    private static List<String> scanAnnotated() throws Exception {
        List<String> names = new ArrayList<>();
        Path root = modRoot();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                boolean[] found = {false};
                try (InputStream in = Files.newInputStream(file)) {
                    new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
                        @Override
                        public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                            if (descriptor.equals("Lnet/neoforged/fml/common/Mod;") || descriptor.equals("Lnet/neoforged/fml/common/EventBusSubscriber;")) found[0] = true;
                            return null;
                        }
                    }, ClassReader.SKIP_CODE);
                }
                if (found[0]) names.add(root.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", ""));
            }
        }
        return names;
    }

    private static final Pattern LAYER = Pattern.compile("\"block\"\\s*:\\s*\"([^\"]+)\"\\s*,\\s*\"height\"\\s*:\\s*(\\d+)");

    /** The dimensions that the mod's data declares: data/<ns>/dimension/<name>.json with flat layers. */
    private static List<ServerLevel> dimensions(IntegratedServer server) throws Exception {
        List<ServerLevel> out = new ArrayList<>();
        Path data = modRoot().resolve("data");
        if (!Files.isDirectory(data)) return out;
        try (Stream<Path> files = Files.walk(data)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.getParent().getFileName().toString().equals("dimension"))::iterator) {
                String namespace = data.relativize(file).getName(0).toString();
                String name = file.getFileName().toString().replace(".json", "");
                List<BlockState> layers = new ArrayList<>();
                Matcher matcher = LAYER.matcher(Files.readString(file));
                // Only "block" and "height" pairs in that order are read, by pattern, and the rest
                // of the file is ignored. For example, {"block": "minecraft:stone", "height": 3}
                // adds three stone layers.
                while (matcher.find())
                    for (int i = 0; i < Integer.parseInt(matcher.group(2)); i++) layers.add(Blocks.byName(ResourceLocation.parse(matcher.group(1))).defaultBlockState());
                out.add(new ServerLevel(server, ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath(namespace, name)), layers));
            }
        }
        return out;
    }
}
