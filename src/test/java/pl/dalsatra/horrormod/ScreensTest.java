package pl.dalsatra.horrormod;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.util.*;
import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.achievement.StatsScreen;
import net.minecraft.client.gui.screens.advancements.AdvancementsScreen;
import net.minecraft.client.gui.screens.multiplayer.ServerLinksScreen;
import net.minecraft.client.gui.screens.packs.PackSelectionScreen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.ServerLinks;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.client.gui.ModListScreen;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.*;

import pl.dalsatra.horrormod.gui.abst.AbstractHorrorScreen;
import pl.dalsatra.horrormod.gui.btn.*;
import pl.dalsatra.horrormod.payloads.*;
import pl.dalsatra.horrormod.screen.*;
import standin.Host;

/** Screens and buttons, and the jumpscare screen: opened, drawn and clicked on the client as the game does. */
class ScreensTest {
    /**
     * Opaque ARGB values, in the form BufferedImage.getRGB returns for lastFrame pixels.
     */
    static final int BLACK = 0xFF000000, RED = 0xFFFF0000, GREY = 0xFF606060;

    @BeforeAll
    static void start() throws Exception {
        Host.start();
    }

    @AfterEach
    void close() {
        // setScreen(null) also calls removed() on the screen that is closing, so no test starts
        // with another test's screen still open.
        Host.minecraft.setScreen(null);
        Host.minecraft.guiLayers.clear();
    }

    static Screen pause(String label) {
        // A fresh pause menu each time, so every button is tried from the same starting state.
        return click(new PauseScreen(true), label);
    }

    /** Shows s, left-clicks its widget labelled label, returns the screen shown then. */
    static Screen click(Screen s, String label) {
        // Only shown when not already current, because showing it again would run init again and
        // rebuild its widgets.
        if (Host.minecraft.screen != s) Host.minecraft.setScreen(s);
        // Every child is cast to AbstractWidget, so a non-widget child throws ClassCastException,
        // and a label that no widget has throws NoSuchElementException.
        var w = (AbstractWidget) s.children().stream().filter(c -> ((AbstractWidget) c).getMessage().getString().equals(label)).findFirst().orElseThrow();
        // One pixel in from the widget's top-left corner, with button 0, the left button.
        s.mouseClicked(w.getX() + 1, w.getY() + 1, 0);
        return Host.minecraft.screen;
    }

    @Test
    void pauseMenuIsRebuiltAndEachButtonDoesItsPart() {
        var mc = Host.minecraft;
        mc.setScreen(new PauseScreen(true));
        // The exact order of the labels is checked, so a reordered or renamed button fails here
        // before any click.
        assertEquals(List.of("continue", "advancements", "statistics", "Give Feedback", "Report Bugs", "options", "share to lan", "mods", "Save and Quit to Title"),
                mc.screen.children().stream().map(c -> ((AbstractWidget) c).getMessage().getString()).toList());
        assertInstanceOf(AdvancementsScreen.class, pause("advancements"));
        assertInstanceOf(StatsScreen.class, pause("statistics"));
        assertInstanceOf(ConfirmScreen.class, pause("Report Bugs"));
        assertInstanceOf(HOptionsScreen.class, pause("options"));
        assertInstanceOf(ShareToLanScreen.class, pause("share to lan"));
        assertInstanceOf(ModListScreen.class, pause("mods"));
        // Continue closes the menu and leaves no screen.
        assertNull(pause("continue"));

        var level = mc.level;
        var player = mc.player;
        var connection = mc.getConnection();
        try {
            var linked = new ClientPacketListener(mc, new Connection(), null) {
                // A single link entry is enough to show the feedback and links buttons, which the
                // clicks below find by those labels.
                public ServerLinks serverLinks() { return new ServerLinks(List.of("")); }
            };
            // Besides the client connection, this also points the current player's connection at
            // the new listener.
            mc.setConnection(linked, Host.server);
            assertInstanceOf(ConfirmScreen.class, pause("feedback"));
            assertInstanceOf(ServerLinksScreen.class, pause("links"));
            // Through the reporting context to onDisconnect: connection closed, title screen.
            assertInstanceOf(TitleScreen.class, pause("Save and Quit to Title"));
            assertFalse(linked.getConnection().isConnected());
        } finally {
            mc.level = level;
            mc.player = player;
            mc.setConnection(connection, Host.server);
        }
    }

    @Test
    void serverListIsWrappedInTheHorrorScreenAndBackLeavesIt() {
        var title = new TitleScreen();
        var screen = click(title, "Multiplayer");
        assertInstanceOf(HMultiplayerScreen.class, screen);
        Host.tick();
        // Horror background, not darkened by the list's own; the list's Back button over it.
        assertEquals(BLACK, Host.minecraft.lastFrame.getRGB(5, 5));
        assertEquals(GREY, Host.minecraft.lastFrame.getRGB(62, 212));
        // Back returns the very title instance that opened the list, not a new title screen.
        screen.mouseClicked(62, 212, 0);
        assertSame(title, Host.minecraft.screen);
        // Key 256 is GLFW Escape; it must leave the same way Back does.
        click(title, "Multiplayer").keyPressed(256, 0, 0);
        assertSame(title, Host.minecraft.screen);
    }

    @Test
    void optionsOpenAsHOptionsScreenWithFramedSubScreensAndPacks() {
        var mc = Host.minecraft;
        var options = (HOptionsScreen) click(new TitleScreen(), "Options...");
        click(options, "Skins");
        click(options, "Sounds");
        Host.tick();
        // Only the framed screen's rows are drawn: Sounds has one, so Skins' second is gone.
        assertNotEquals(GREY, mc.lastFrame.getRGB(80, 55));
        // Language keeps no options list; its own list is drawn.
        click(options, "Language");
        Host.tick();
        assertEquals(GREY, mc.lastFrame.getRGB(130, 45));
        click(options, "Video");
        // Exactly one of the eight buttons, index 2, is active, the one for the framed screen that
        // was chosen.
        for (int i = 0; i < 8; i++) assertEquals(i == 2, options.buttons[i].active);
        Host.tick();
        // The first entry of the framed screen, right of the sidebar, takes the click the sidebar leaves.
        assertEquals(GREY, mc.lastFrame.getRGB(80, 30));
        // Returns true only if some widget took the click, here the framed screen's first entry.
        assertTrue(options.mouseClicked(80, 30, 0));
        assertInstanceOf(PackSelectionScreen.class, click(options, "Resource Packs"));
        // Escape from the pack screen goes back to the same options instance.
        mc.screen.keyPressed(256, 0, 0);
        assertSame(options, mc.screen);
    }

    @Test
    void confirmScreenDrawsGlitchCopiesByItsFrameCount() {
        var screen = new ConfirmScreen(yes -> {}, Component.literal("sure"), Component.literal("really"));
        Host.minecraft.setScreen(screen);
        int[] copies = {0};
        // Counts how often the screen draws its renderables during one frame, which is how many
        // copies it draws.
        screen.renderables.add((g, x, y, t) -> copies[0]++);
        var seen = new StringBuilder();
        // The update clause resets the counter only after append has read it, so each digit is one
        // frame's count.
        for (int i = 0; i < 52; i++, copies[0] = 0) {
            Host.tick();
            seen.append(copies[0]);
        }
        // 15 + 7 + 21 + 8 + 1 = 52 frames, one digit for each pass of the loop above.
        assertEquals("1".repeat(15) + "0111010" + "1".repeat(21) + "2".repeat(8) + "3", seen.toString());
    }

    @Test
    void horrorBackgroundMovesFlashesAndPostsItsEvent() throws Exception {
        var mc = Host.minecraft;
        var screen = new AbstractHorrorScreen(Component.empty()) {};
        int[] atFlash = {0};
        // Keeps the pixel at (214, 72) from the last background event posted for this screen, and
        // 0 for any other screen.
        Consumer<ScreenEvent.BackgroundRendered> listener = e -> atFlash[0] = e.screen == screen ? e.guiGraphics.image.getRGB(214, 72) : 0;
        // Registered on the global bus, so the finally block must remove it or it would outlive
        // this test.
        NeoForge.EVENT_BUS.addListener(ScreenEvent.BackgroundRendered.class, listener);
        try {
            mc.setScreen(screen);
            var top = new StringBuilder();
            for (int i = 0; i < 11; i++) {
                Host.tick();
                // One digit per frame: 0 while the top row at x 200 is black, 1 once it is not.
                top.append(mc.lastFrame.getRGB(200, 0) == BLACK ? 0 : 1);
            }
            // The texture covers the frame, and every 11th frame it sits one pixel lower.
            assertEquals("00000000001", top.toString());
            // Before the flash, the pixel seen during the background event is black.
            assertEquals(BLACK, atFlash[0]);
            screen.flash();
            Host.tick();
            assertEquals(RED, atFlash[0]);
            // Half a second of real time passes before the next frame, which must show the pixel
            // black again.
            Thread.sleep(500);
            Host.tick();
            assertEquals(BLACK, mc.lastFrame.getRGB(214, 72));
        } finally {
            NeoForge.EVENT_BUS.unregister(listener);
        }
    }

    @Test
    void jumpscareTilesFlipsSwallowsKeysAndClosesItself() throws Exception {
        var mc = Host.minecraft;
        // Opens the screen at once, because the very next line checks mc.screen.
        JumpscareMagic.showScreen();
        var screen = assertInstanceOf(JumpscareTextScreen.class, mc.screen);
        Host.tick();
        var first = mc.lastFrame;
        Host.tick();
        var second = mc.lastFrame;
        // Background, first glyph, a glyph in the far corner: red on black, then black on red.
        assertEquals(List.of(BLACK, RED, RED, RED, BLACK, BLACK), List.of(first.getRGB(0, 0), first.getRGB(4, 5), first.getRGB(310, 236),
                second.getRGB(0, 0), second.getRGB(4, 5), second.getRGB(310, 236)));
        // Escape is consumed, returning true, but does not close the screen.
        assertTrue(screen.keyPressed(256, 0, 0));
        assertSame(screen, mc.screen);
        Thread.sleep(500);
        Host.tick();
        assertNull(mc.screen);
        // Its second, scheduled close leaves a screen opened after it.
        mc.setScreen(new TitleScreen());
        // Runs the tasks at once, in delay order; their queued client work runs on the next tick.
        for (Runnable task : Scheduled.take()) task.run();
        Host.tick();
        assertInstanceOf(TitleScreen.class, mc.screen);
        // The scheduled work has now run, so clearing the screen leaves nothing pending for later
        // tests.
        mc.setScreen(null);
    }

    @Test
    void buttonsTakeLeftClicksAndEnterByTheirRules() {
        var font = ResourceLocation.fromNamespaceAndPath("horrormod", "vt323-big");
        List<Boolean> seen = new ArrayList<>();
        var button = new HorrorActivableButton(0, 0, 65, 20, font, Component.literal("a"), b -> seen.add(b.active));
        // Button 1, the right button, is ignored, and Enter (257) does nothing while the button is
        // unfocused.
        button.mouseClicked(1, 1, 1);
        assertFalse(button.keyPressed(257, 0, 0));
        assertEquals(List.of(), seen);
        // A left click runs the callback, which still sees it inactive, then marks it active.
        button.mouseClicked(1, 1, 0);
        assertEquals(List.of(false), seen);
        assertTrue(button.active);
        // Enter when focused runs the callback and leaves active as it was.
        button.active = false;
        button.setFocused(true);
        assertTrue(button.keyPressed(257, 0, 0));
        assertEquals(List.of(false, false), seen);
        assertFalse(button.active);
        // Active is drawn lighter, with a light stripe on the right edge.
        var image = new BufferedImage(65, 20, BufferedImage.TYPE_INT_ARGB);
        button.active = true;
        button.render(new GuiGraphics(Host.minecraft, image), -1, -1, 0);
        // The fill inside the button, drawn with the mouse at (-1, -1) so hover plays no part.
        assertEquals(0xFF222222, image.getRGB(1, 1));
        // x 64 is the last column of the 65-wide button.
        assertNotEquals(0xFF222222, image.getRGB(64, 1));

        int[] runs = {0};
        var title = HorrorTitleButton.make(Component.literal("title"), font, 10, 10, () -> runs[0]++);
        // A right click at (11, 11), inside the button placed at (10, 10), does not run it.
        title.mouseClicked(11, 11, 1);
        assertEquals(0, runs[0]);
        title.mouseClicked(11, 11, 0);
        // Enter runs it unfocused; other keys are left alone.
        assertTrue(title.keyPressed(257, 0, 0));
        assertFalse(title.keyPressed(32, 0, 0));
        // Two runs: the left click and Enter, while the right click and Space (32) ran nothing.
        assertEquals(2, runs[0]);
    }
}
