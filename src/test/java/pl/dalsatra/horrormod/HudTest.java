/*
 * Checks the client HUD by sampling fixed pixels of the 320x240 image that each Host.tick() leaves
 * in Host.minecraft.lastFrame. restore() runs after every test and clears the flags, returns to
 * first person and hides the debug overlay, so every test starts from the same layout. The first
 * test covers notice text, bar rows, heart jitter, notices hidden by the debug screen, the
 * BLUE_WORLD tint and RED_STRAPS red pixels. The second covers crosshair and glyph offsets that
 * change from frame to frame, the taller crosshair under GUI_WIGGLE, and blank player faces.
 */
package pl.dalsatra.horrormod;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.util.*;

import net.minecraft.client.CameraType;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.PlayerFaceRenderer;
import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.*;

import pl.dalsatra.horrormod.state.Payloads;
import standin.Host;

/** The HUD and GUI effects in the client's frame (320x240, sprites grey, text 0xCCCCCC). */
class HudTest {
    /**
     * Both constants carry a full alpha byte because getRGB always returns ARGB with alpha
     * included.
     */
    static final int GREY = 0xFF808080, TEXT = 0xFFCCCCCC;

    @BeforeAll static void start() throws Exception { Host.start(); }

    @AfterEach
    void restore() {
        Payloads.reset();
        Host.minecraft.options.setCameraType(CameraType.FIRST_PERSON);
        var debug = Host.minecraft.gui.getDebugOverlay();
        // toggleOverlay flips the state, so it is called only when the screen is shown; an
        // unconditional call would turn it on after a test that left it off.
        if (debug.showDebugScreen()) debug.toggleOverlay();
    }

    /**
     * Each call draws one new frame; callers keep the image they get because the next call
     * advances the state.
     */
    static BufferedImage frame() { Host.tick(); return Host.minecraft.lastFrame; }

    static long redPixels(BufferedImage f) {
        // Counts opaque pure red pixels over the whole frame; a scansize equal to the width of 320
        // reads the rows back to back.
        return Arrays.stream(f.getRGB(0, 0, 320, 240, null, 0, 320)).filter(c -> c == 0xFFFF0000).count();
    }

    @Test
    void hudDrawsNoticesTintsAndLowerBars() {
        BufferedImage f = frame();
        // Sky and fog colours come from the first frame and serve as baselines, since the test
        // does not fix their exact values.
        int sky = f.getRGB(2, 100), fog = f.getRGB(2, 230);
        assertEquals(TEXT, f.getRGB(2, 4));
        // The fog colour at this point shows that nothing, and so no experience bar, was drawn
        // over it.
        assertEquals(fog, f.getRGB(168, 213)); // no experience bar
        boolean jitter = false;
        // f is replaced at the end of each pass, so the checks see 20 different frames.
        for (int i = 0; i < 20; i++, f = frame()) {
            // Armor at y 198-206 (240 + 7 - 49), food at 208, not wiggled; hearts jitter sideways.
            assertEquals(GREY, f.getRGB(72, 198));
            assertEquals(GREY, f.getRGB(72, 206));
            assertEquals(GREY, f.getRGB(172, 208));
            // One shifted heart in any of the 20 frames is enough; the armor and food checks above
            // must hold in every frame.
            jitter |= f.getRGB(70, 212) != GREY;
        }
        assertTrue(jitter);
        Set<String> hearts = new HashSet<>();
        // The same arguments are passed 60 times, so more than one sprite path means the sprite is
        // picked anew on each call.
        for (int i = 0; i < 60; i++) hearts.add(Gui.HeartType.NORMAL.getSprite(true, false, false).getPath());
        assertTrue(hearts.size() > 1);

        Host.minecraft.gui.getDebugOverlay().toggleOverlay();
        // With the debug overlay on, the pixel where notice text stood shows the sky, so notices
        // are not drawn.
        assertEquals(sky, frame().getRGB(2, 4));
        Payloads.BLUE_WORLD.setPrivate(true);
        Payloads.RED_STRAPS.setPrivate(true);
        // While BLUE_WORLD is set, three frames in a row hold no red even though RED_STRAPS is on.
        for (int i = 0; i < 3; i++) assertEquals(0, redPixels(f = frame()));
        // The sky's red channel is scaled by 136/255 with integer division; for example a red of
        // 200 gives 200 * 136 / 255 = 106.
        assertEquals((sky >> 16 & 255) * 136 / 255, f.getRGB(2, 100) >> 16 & 255);
        Payloads.BLUE_WORLD.setPrivate(false);
        // The sum over three frames is checked because the straps need not appear in every single
        // frame.
        assertTrue(redPixels(frame()) + redPixels(frame()) + redPixels(frame()) > 0);
        Host.minecraft.options.setCameraType(CameraType.THIRD_PERSON_BACK);
        // The crosshair is still drawn at the centre in third-person view.
        assertEquals(GREY, frame().getRGB(160, 120), "crosshair");
    }

    @Test
    void spritesWiggleGlyphsJitterFacesHidden() {
        // top and below collect the distinct colours seen at one crosshair pixel; rows collects
        // which row each glyph started on.
        Set<Object> top = new HashSet<>(), below = new HashSet<>(), rows = new HashSet<>();
        for (int i = 0; i < 20; i++) {
            BufferedImage f = frame();
            top.add(f.getRGB(160, 113));
            // Each glyph of the first notice line fills rows 1-7 or 2-8.
            for (int x = 2; x < 288; x += 6) {
                boolean glyph = f.getRGB(x, 4) == TEXT, a = f.getRGB(x, 1) == TEXT;
                // Where a glyph covers row 4, exactly one of rows 1 and 8 is text; where it does
                // not, both rows agree.
                assertEquals(glyph, a ^ f.getRGB(x, 8) == TEXT);
                if (glyph) rows.add(a);
            }
        }
        // Over 20 frames, glyphs started on both row 1 and row 2.
        assertEquals(2, rows.size());
        // The crosshair pixel at row 113 takes exactly two colours over the 20 frames.
        assertEquals(2, top.size(), "crosshair 0 or 1 px lower");
        Payloads.GUI_WIGGLE.setPrivate(true);
        for (int i = 0; i < 20; i++) {
            BufferedImage f = frame();
            // Under GUI_WIGGLE the top pixel is always grey, while row 131 below changes from
            // frame to frame.
            assertEquals(GREY, f.getRGB(160, 113));
            below.add(f.getRGB(160, 131));
        }
        assertEquals(2, below.size(), "crosshair 0-7 px taller");
        BufferedImage face = new BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB);
        // The face is drawn into an empty 8x8 image; a centre pixel still 0 (transparent black)
        // means nothing was drawn.
        PlayerFaceRenderer.draw(new GuiGraphics(Host.minecraft, face), ResourceLocation.parse("x"), 0, 0, 8);
        assertEquals(0, face.getRGB(4, 4));
    }
}
