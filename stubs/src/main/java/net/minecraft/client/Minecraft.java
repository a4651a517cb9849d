// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.minecraft.SharedConstants;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.toasts.ToastComponent;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.chat.report.ReportingContext;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.resources.language.LanguageManager;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.server.packs.repository.PackRepository;
import net.minecraft.util.ModCheck;

public class Minecraft {
    private static Minecraft instance;
    private final Window window = new Window(320, 240);
    private final User user = new User("Dev");
    public final Options options;
    public final Font font = new Font();
    public final MouseHandler mouseHandler;
    public final KeyboardHandler keyboardHandler;
    public final Gui gui;
    public final LevelRenderer levelRenderer;
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    private final ToastComponent toasts = new ToastComponent();
    private final ReportingContext reportingContext = new ReportingContext();
    private final LanguageManager languageManager = new LanguageManager();
    private final PackRepository resourcePackRepository = new PackRepository();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    public final List<Screen> guiLayers = new ArrayList<>();
    public LocalPlayer player;
    public ClientLevel level;
    public Screen screen;
    public BufferedImage lastFrame;
    private ClientPacketListener connection;
    private IntegratedServer singleplayerServer;

    public Minecraft() {
        instance = this;
        options = new Options(this, new File("."));
        mouseHandler = new MouseHandler(this);
        keyboardHandler = new KeyboardHandler(this);
        gui = new Gui(this);
        levelRenderer = new LevelRenderer(this);
        updateTitle();
    }

    public static Minecraft getInstance() { return instance; }
    public BlockRenderDispatcher getBlockRenderer() { return blockRenderer; }
    public static ModCheck checkModStatus() { return new ModCheck(); }
    /**
     * Only the mark and version here; the real title also adds singleplayer or multiplayer while
     * connected.
     */
    private String createTitle() { return "Minecraft* " + SharedConstants.getCurrentVersion().getName(); }
    public void updateTitle() { window.setTitle(createTitle()); }

    public void setConnection(ClientPacketListener connection, IntegratedServer server) {
        this.connection = connection;
        singleplayerServer = server;
        if (player != null) player.connection = connection;
        updateTitle();
    }

    public void disconnect() {
        connection = null;
        singleplayerServer = null;
        level = null;
        player = null;
        updateTitle();
    }

    public void execute(Runnable task) { tasks.add(task); }

    public void runTick() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        if (level != null && player != null) level.animateTick(player.getBlockX(), player.getBlockY(), player.getBlockZ());
        BufferedImage image = new BufferedImage(window.getGuiScaledWidth(), window.getGuiScaledHeight(), BufferedImage.TYPE_INT_ARGB);
        GuiGraphics graphics = new GuiGraphics(this, image);
        if (level != null) levelRenderer.renderLevel(graphics, 1f);
        gui.render(graphics, DeltaTracker.ONE);
        if (screen != null) screen.render(graphics, (int) mouseHandler.xpos(), (int) mouseHandler.ypos(), 1f);
        lastFrame = image;
    }

    /**
     * A null screen stays null here, whereas the real setScreen shows the title screen when there
     * is no level; this stub also posts no NeoForge screen events.
     */
    public void setScreen(Screen screen) {
        if (this.screen != null) this.screen.removed();
        this.screen = screen;
        if (screen != null) {
            mouseHandler.releaseMouse();
            screen.added();
            screen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
        } else mouseHandler.grabMouse();
    }

    /**
     * Always passes !pauseOnly here, where the real pauseGame does so only for an unpublished
     * singleplayer server and otherwise always opens PauseScreen(true).
     */
    public void pauseGame(boolean pauseOnly) { if (screen == null) setScreen(new net.minecraft.client.gui.screens.PauseScreen(!pauseOnly)); }
    public void pushGuiLayer(Screen screen) { guiLayers.add(screen); }
    public Window getWindow() { return window; }
    public User getUser() { return user; }
    public ClientPacketListener getConnection() { return connection; }
    public ServerData getCurrentServer() { return connection == null ? null : connection.serverData; }
    public IntegratedServer getSingleplayerServer() { return singleplayerServer; }
    public boolean hasSingleplayerServer() { return singleplayerServer != null; }
    public boolean isLocalServer() { return singleplayerServer != null; }
    public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }
    public ToastComponent getToasts() { return toasts; }
    public ReportingContext getReportingContext() { return reportingContext; }
    public LanguageManager getLanguageManager() { return languageManager; }
    public PackRepository getResourcePackRepository() { return resourcePackRepository; }
    public Path getResourcePackDirectory() { return Path.of("resourcepacks"); }
}
