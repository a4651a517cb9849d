/*
 * Replaces the options menu with a column of buttons on the left and an embedded vanilla options
 * sub-screen drawn to its right. Except for Resource Packs, each button builds a sub-screen
 * without a background and hands it to frame. frame initialises that sub-screen, stores it, and
 * turns its option-list entries into row drawers. render draws the divider and the framed screen,
 * and mouse events reach this screen's widgets before the framed screen. Resource Packs instead
 * opens the vanilla pack screen, and applyPacks returns here.
 */
package pl.dalsatra.horrormod.screen;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.repository.PackRepository;

import pl.dalsatra.horrormod.gui.abst.AbstractHorrorScreen;
import pl.dalsatra.horrormod.gui.btn.HorrorActivableButton;
import pl.dalsatra.horrormod.mixin.accessors.IOptionsSubScreen;

public class HOptionsScreen extends AbstractHorrorScreen {
    protected final Options options;

    /**
     * Null until a button is pressed; render and the mouse handlers skip it while it is null.
     */
    protected net.minecraft.client.gui.screens.options.OptionsSubScreen frame = null;

    protected void frame(net.minecraft.client.gui.screens.options.OptionsSubScreen screen) {
        // Width of the 65-pixel button column plus the 1-pixel divider; the sub-screen gets the
        // remaining width.
        int x = 66;

        // An AtomicInteger, so the lambda below can advance the row y, which a plain local
        // variable could not.
        final var y = new AtomicInteger(0);

        // y is still 0 here, so the sub-screen gets the full height.
        screen.init(minecraft, width - x, height - y.get());
        screen.added();
        frame = screen;

        var list = ((IOptionsSubScreen) screen).horrorMod$list();
        // Clearing first stops rows from a previously framed sub-screen being drawn alongside the
        // new ones.
        rows.clear();
        // A sub-screen without an options list (Language) draws its own widgets.
        if (list != null) list.children()
                .forEach(entry -> {
                    // The first entry gets y 25, the next 50, and so on; copyY holds this entry's
                    // value because y keeps changing.
                    int copyY = y.addAndGet(25);
                    // The row is drawn at x 76 with width width - 86, height 18, never hovered,
                    // and only when render runs the drawer.
                    rows.add((graphics, mouseX, mouseY, partialTick) ->
                            entry.render(graphics, 0, copyY, x + 10, width - x - 20, 18, mouseX, mouseY, false, partialTick));
                });
    }

    /** Row drawers of the framed sub-screen only; framing another one replaces them. */
    protected final List<Renderable> rows = new ArrayList<>();

    /**
     * minecraft is set by hand because the constructor uses it before init would normally supply
     * it; lastScreen is pushed as a GUI layer beneath this screen.
     */
    public HOptionsScreen(Screen lastScreen, Options options) {
        super(Component.literal("Manipulated#Options"));
        this.minecraft = Minecraft.getInstance();
        minecraft.pushGuiLayer(lastScreen);
        this.options = options;
    }

    /**
     * Filled in init; each button's action reads this array to decide which buttons stay active.
     */
    public HorrorActivableButton[] buttons;

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void init() {
        // The buttons are stacked 20 pixels apart starting at y 30, each 65 wide to fill the
        // column.
        buttons = new HorrorActivableButton[]{
                horror$$addActivableButton(Component.literal("Skins"), ResourceLocation.fromNamespaceAndPath("horrormod", "vt323-big"), 0, 30, 65, 20, self -> {
                    frame(new net.minecraft.client.gui.screens.options.SkinCustomizationScreen(this, options) {
                        public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
                    });

                    // Only the pressed button stays active; all the others are deactivated. Every
                    // other button repeats this step.
                    for (var button : buttons)
                        button.active = button == self;
                }),
                horror$$addActivableButton(Component.literal("Sounds"), ResourceLocation.fromNamespaceAndPath("horrormod", "vt323-big"), 0, 50, 65, 20, self -> {
                    frame(new net.minecraft.client.gui.screens.options.SoundOptionsScreen(this, options) {
                        public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
                    });

                    for (var button : buttons)
                        button.active = button == self;
                }),
                horror$$addActivableButton(Component.literal("Video"), ResourceLocation.fromNamespaceAndPath("horrormod", "vt323-big"), 0, 70, 65, 20, self -> {
                    frame(new net.minecraft.client.gui.screens.options.VideoSettingsScreen(this, minecraft, options) {
                        public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
                    });

                    for (var button : buttons)
                        button.active = button == self;
                }),
                horror$$addActivableButton(Component.literal("Controls"), ResourceLocation.fromNamespaceAndPath("horrormod", "vt323-big"), 0, 90, 65, 20, self -> {
                    frame(new net.minecraft.client.gui.screens.options.controls.ControlsScreen(this, options) {
                        public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
                    });

                    for (var button : buttons)
                        button.active = button == self;
                }),
                horror$$addActivableButton(Component.literal("Language"), ResourceLocation.fromNamespaceAndPath("horrormod", "vt323-big"), 0, 110, 65, 20, self -> {
                    frame(new net.minecraft.client.gui.screens.options.LanguageSelectScreen(this, options, minecraft.getLanguageManager()) {
                        public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
                    });

                    for (var button : buttons)
                        button.active = button == self;
                }),
                horror$$addActivableButton(Component.literal("Chat"), ResourceLocation.fromNamespaceAndPath("horrormod", "vt323-big"), 0, 130, 65, 20, self -> {
                    frame(new net.minecraft.client.gui.screens.options.ChatOptionsScreen(this, options) {
                        public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
                    });

                    for (var button : buttons)
                        button.active = button == self;
                }),
                horror$$addActivableButton(Component.literal("Resource Packs"), ResourceLocation.fromNamespaceAndPath("horrormod", "vt323-big"), 0, 150, 65, 20, self -> {
                    // This screen is pushed as a GUI layer before the pack selection screen
                    // replaces the current screen.
                    minecraft.pushGuiLayer(this);
                    minecraft.setScreen(new net.minecraft.client.gui.screens.packs.PackSelectionScreen(
                            minecraft.getResourcePackRepository(),
                            this::applyPacks,
                            minecraft.getResourcePackDirectory(),
                            Component.translatable("resourcePack.title")
                    ) {
                        @Override
                        public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
                    });

                    for (var button : buttons)
                        button.active = button == self;
                }),
                horror$$addActivableButton(Component.literal("Accessibility"), ResourceLocation.fromNamespaceAndPath("horrormod", "vt323-big"), 0, 170, 65, 20, self -> {
                    frame(new net.minecraft.client.gui.screens.options.AccessibilityOptionsScreen(this, options) {
                        public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
                    });

                    for (var button : buttons)
                        button.active = button == self;
                })
        };
        // One renderable draws whatever rows currently holds, so frame can replace the rows
        // without registering new widgets.
        addRenderableOnly((graphics, mouseX, mouseY, partialTick) -> rows.forEach(row -> row.render(graphics, mouseX, mouseY, partialTick)));
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);

        // One-pixel divider at x 65 between the button column and the sub-screen.
        graphics.fill(65, 0, 66, this.height, 0xAAEAEAEA);

        if(frame != null) {
            // The sub-screen's layout is moved to x 65, y 25 on every frame before it is drawn.
            frame.layout.setPosition(65, 25);
            frame.render(graphics, mouseX, mouseY, partialTick);
        }
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Short-circuit order: the framed screen receives the click only if this screen's own
        // widgets did not handle it. Drag, release and scroll follow the same rule.
        return super.mouseClicked(mouseX, mouseY, button) || (frame != null && frame.mouseClicked(mouseX, mouseY, button));
    }

    @Override
    public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return super.mouseDragged(mouseX, mouseY, button, dragX, dragY)
                || (frame != null && frame.mouseDragged(mouseX, mouseY, button, dragX, dragY));
    }

    @Override
    public boolean mouseReleased(double mouseX, double mouseY, int button) {
        return super.mouseReleased(mouseX, mouseY, button) || (frame != null && frame.mouseReleased(mouseX, mouseY, button));
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        return super.mouseScrolled(mouseX, mouseY, scrollX, scrollY)
                || (frame != null && frame.mouseScrolled(mouseX, mouseY, scrollX, scrollY));
    }

    private void applyPacks(PackRepository packRepository) {
        // Saves the chosen packs to the options, then makes this screen current again.
        options.updateResourcePacks(packRepository);
        minecraft.setScreen(this);
    }
}
