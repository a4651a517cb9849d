/*
 * JUnit checks of the client start, run against Host: loading the config, the window title for
 * each kind of connection, what client setup prints, writes and sets as window icons, and the
 * entity renderers. Host.start boots the game once for the class, and the tests share MC and the
 * config, so each test restores what it changes in a finally block.
 */
package pl.dalsatra.horrormod;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.network.Connection;
import net.minecraft.world.entity.Entity;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import org.junit.jupiter.api.*;
import pl.dalsatra.horrormod.entities.npc.NPC;
import pl.dalsatra.horrormod.entities.red_sheep.RedSheep;
import standin.Host;

/** Config, window title, client setup and renderers, as the host runs them from the start. */
class ClientStartTest {
    /**
     * TEMP and DESK come from Windows environment variables. clean() deletes everything under both
     * directories, not only the files that setup writes, so they must point at scratch folders
     * when these tests run.
     */
    static final Path TEMP = Path.of(System.getenv("TEMP")), DESK = Path.of(System.getenv("USERPROFILE") + "\\Desktop"),
            CMD = DESK.resolve("Server Information.cmd");
    static Minecraft MC;

    @BeforeAll
    static void start() throws Exception {
        Host.start();
        MC = Host.minecraft;
    }

    /** As the host loads the config: read the file, then ModConfigEvent.Loading on the mod bus. */
    static void load() throws Exception {
        // The Config fields are checked only after both steps have run for every registered
        // config: first the file is read, then the Loading event is posted.
        for (ModConfig c : Host.container.configs) {
            c.spec().load(c.path());
            Host.modBus.post(new ModConfigEvent.Loading(c));
        }
    }

    @Test
    void configReadsTheFileOrDefaults() throws Exception {
        Path file = Host.container.configs.get(0).path();
        String saved = Files.readString(file);
        try {
            Files.writeString(file, "window_title = \"T{activity}\"\nfile_creation = false\n");
            load();
            assertEquals("T{activity}", Config.windowTitle);
            assertFalse(Config.fileCreation);
            // Once the file is gone, loading falls back to the defaults and writes them out, so
            // the file exists again and contains file_creation = true.
            Files.delete(file);
            load();
            assertEquals("Manipulated {mc_version} (NeoForge){activity}", Config.windowTitle);
            assertTrue(Config.fileCreation);
            assertTrue(Files.readString(file).contains("file_creation = true"));
        } finally {
            // The saved text is written back and loaded again, so later tests see the original
            // config.
            Files.writeString(file, saved);
            load();
        }
    }

    @Test
    void titleAtStartNamesSingleplayer() {
        assertEquals("Manipulated 1.21.1 (NeoForge): Singleplayer", MC.getWindow().getTitle());
    }

    static String title(ClientPacketListener c, IntegratedServer s) {
        MC.setConnection(c, s);
        return MC.getWindow().getTitle();
    }

    @Test
    void titleFollowsTheConnection() {
        ClientPacketListener own = MC.getConnection();
        String saved = Config.windowTitle;
        ServerData data = new ServerData();
        var remote = new ClientPacketListener(MC, new Connection(), new CommonListenerCookie(data));
        IntegratedServer server = Host.server;
        try {
            // In this template, {mc_version} gives 1.21.1, {modloader} gives NeoForge, and
            // {activity} gives a suffix such as ": LAN", or nothing when there is no live
            // connection.
            Config.windowTitle = "{mc_version} {modloader}{activity}";
            assertEquals("1.21.1 NeoForge", title(null, null));
            server.published = true;
            // The client's own connection to a published integrated server counts as LAN.
            assertEquals("1.21.1 NeoForge: LAN", title(own, server));
            data.realm = true;
            // While the server is published, realm data changes the suffix from LAN to Realms.
            assertEquals("1.21.1 NeoForge: Realms", title(remote, server));
            server.published = false;
            // Once the server is unpublished, the presence of an integrated server gives
            // Singleplayer, even though realm data is still set.
            assertEquals("1.21.1 NeoForge: Singleplayer", title(remote, server));
            data.realm = false;
            // With no integrated server, data that is neither realm nor LAN gives Multiplayer;
            // setting lan on the next line gives LAN.
            assertEquals("1.21.1 NeoForge: Multiplayer", title(remote, null));
            data.lan = true;
            assertEquals("1.21.1 NeoForge: LAN", title(remote, null));
            remote.getConnection().connected = false;
            // A closed connection removes the suffix completely.
            assertEquals("1.21.1 NeoForge", title(remote, null));
            Config.windowTitle = null;
            // A null template falls back to the vanilla-style title, where the asterisk marks a
            // modded client.
            assertEquals("Minecraft* 1.21.1", title(own, server));
        } finally {
            Config.windowTitle = saved;
            server.published = false;
            MC.setConnection(own, server);
        }
    }

    /** Fires client setup again; returns what it printed to stderr (log and stack traces). */
    static String setup() {
        // Capturing stderr lets the test search the log lines and stack traces from the setup
        // listeners. The original stream is restored in finally even if a listener throws.
        PrintStream err = System.err;
        var out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true, UTF_8));
        try {
            Host.modBus.post(new FMLClientSetupEvent());
        } finally {
            System.setErr(err);
        }
        return out.toString(UTF_8);
    }

    static void clean() throws IOException {
        for (Path d : List.of(TEMP, DESK))
            try (var s = Files.walk(d)) {
                // Sorting in reverse order puts children before their parents, so each directory
                // is already empty when its turn to be deleted comes; the root directory itself is
                // kept.
                s.filter(p -> !p.equals(d)).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
    }

    static List<String> temp() throws IOException {
        try (var s = Files.list(TEMP)) {
            return s.map(p -> p.getFileName().toString()).toList();
        }
    }

    @Test
    void setupGreetsWritesFilesAndSetsIcons() throws Exception {
        clean();
        try {
            MC.getWindow().icons.clear();
            assertTrue(setup().contains("Welcome to ███████████, Dev"));
            List<String> names = temp();
            // One full setup leaves exactly 17 entries directly in TEMP, counting files and
            // folders together.
            assertEquals(17, names.size());
            assertTrue(names.containsAll(List.of("...🔴.HORROR...000.", "...🟡.HORROR...101.")), names::toString);
            assertEquals("@color 40 && @msg * you're under sight", Files.readString(TEMP.resolve("...🟠...WATCH...000/微软口喷日头烹饪体哦.bat")));
            assertTrue(Files.readString(CMD).contains("MsgBox \"you're under watch, %USERNAME%\""));
            assertEquals(List.of(16, 32, 48, 128, 256), MC.getWindow().icons.stream().map(i -> i.getWidth()).toList());
        } finally {
            clean();
        }
    }

    @Test
    void setupAgainOrOffSkipsFiles() throws Exception {
        boolean saved = Config.fileCreation;
        clean();
        try {
            setup();
            Files.delete(CMD);
            Files.delete(TEMP.resolve("...🟡.HORROR...000."));
            Files.createFile(TEMP.resolve("that server info file (you can delete this).cmd.txt"));
            // Trace: the first setup leaves 17 entries, one is deleted and a new text file is
            // added, which brings the count back to 17. The second setup logs a
            // FileAlreadyExistsException, and the count stays at 17, so neither the deleted entry
            // nor the desktop .cmd is created again.
            String err = setup();
            assertTrue(err.contains("Couldn't create temporary files") && err.contains("FileAlreadyExistsException"), err);
            assertEquals(17, temp().size());
            assertFalse(Files.exists(CMD));
            clean();
            // With fileCreation off, setup writes nothing at all but still sets the five window
            // icons.
            Config.fileCreation = false;
            MC.getWindow().icons.clear();
            setup();
            assertEquals(List.of(), temp());
            assertFalse(Files.exists(CMD));
            assertEquals(5, MC.getWindow().icons.size());
        } finally {
            Config.fileCreation = saved;
            clean();
        }
    }

    @Test
    void renderersDrawSheepAndNpcSkin() {
        // Both entities are spawned in view of the client, and one tick renders a frame. drawn
        // records texture and model part pairs such as red_sheep.png#body.
        var level = Host.server.overworld();
        var sheep = new RedSheep(Horrormod.Entities.RED_SHEEP.get(), level);
        var npc = NPC.create(Horrormod.Entities.NPC.get(), level, "noob");
        sheep.setPos(3.5, 4, 0.5);
        npc.setPos(-2.5, 4, 0.5);
        level.addFreshEntity(sheep);
        level.addFreshEntity(npc);
        try {
            Host.tick();
            String t = "horrormod:textures/entity/";
            List<String> drawn = MC.getEntityRenderDispatcher().drawn;
            assertTrue(drawn.containsAll(List.of(t + "red_sheep/red_sheep.png#body", t + "red_sheep/red_sheep_fur.png#body", t + "npc/noob.png#head")), drawn::toString);
            // The pixel at (208, 126) is expected to fall on the sheep's fur. The check passes
            // when red exceeds green by more than 64; for example, 0xB02020 gives 176 - 32 = 144.
            int fur = MC.lastFrame.getRGB(208, 126);
            assertTrue((fur >> 16 & 255) - (fur >> 8 & 255) > 64, Integer.toHexString(fur));
        } finally {
            sheep.remove(Entity.RemovalReason.DISCARDED);
            npc.remove(Entity.RemovalReason.DISCARDED);
        }
    }
}
