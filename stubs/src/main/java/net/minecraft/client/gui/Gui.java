// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.DebugScreenOverlay;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.gui.GuiLayerManager;

public class Gui {
    private final Minecraft minecraft;
    private final DebugScreenOverlay debugOverlay = new DebugScreenOverlay();
    private final GuiLayerManager layerManager = new GuiLayerManager();

    public Gui(Minecraft minecraft) { this.minecraft = minecraft; }

    public DebugScreenOverlay getDebugOverlay() { return debugOverlay; }

    public void render(GuiGraphics graphics, DeltaTracker deltaTracker) {
        layerManager.render(graphics, deltaTracker);
        renderCrosshair(graphics, deltaTracker);
        renderExperienceBar(graphics, graphics.guiWidth() / 2 - 91);
        renderHealthLevel(graphics);
        renderArmorLevel(graphics);
        renderFoodLevel(graphics);
    }

    private void renderCrosshair(GuiGraphics graphics, DeltaTracker deltaTracker) {
        if (minecraft.options.getCameraType().isFirstPerson())
            graphics.blitSprite(sprite("hud/crosshair"), graphics.guiWidth() / 2 - 7, graphics.guiHeight() / 2 - 7, 15, 15);
    }

    private void renderExperienceBar(GuiGraphics graphics, int x) {
        graphics.blitSprite(sprite("hud/experience_bar_background"), x, minecraft.getWindow().getGuiScaledHeight() - 29, 182, 5);
    }

    private void renderHealthLevel(GuiGraphics graphics) {
        int x = graphics.guiWidth() / 2 - 91, y = minecraft.getWindow().getGuiScaledHeight() - 39;
        // Without a player, health counts as 20 here, so ten full hearts still draw; Minecraft
        // draws no health bar when there is no player.
        int health = minecraft.player == null ? 20 : (int) Math.ceil(minecraft.player.getHealth());
        for (int i = 0; i < 10; i++) {
            renderHeart(graphics, HeartType.CONTAINER, x + i * 8, y, false, false, false);
            if (i * 2 < health) renderHeart(graphics, HeartType.NORMAL, x + i * 8, y, false, false, i * 2 + 1 == health);
        }
    }

    private void renderArmorLevel(GuiGraphics graphics) {
        int x = graphics.guiWidth() / 2 - 91, y = minecraft.getWindow().getGuiScaledHeight() - 49;
        // Ten empty armor icons always draw here, while Minecraft reads the player's armor value
        // and draws none when it is zero.
        for (int i = 0; i < 10; i++) graphics.blitSprite(sprite("hud/armor_empty"), x + i * 8, y, 9, 9);
    }

    private void renderFoodLevel(GuiGraphics graphics) {
        int x = graphics.guiWidth() / 2 + 82, y = minecraft.getWindow().getGuiScaledHeight() - 39;
        // Ten full food icons always draw, ignoring the player's food level, which Minecraft uses
        // to choose full, half or empty icons.
        for (int i = 0; i < 10; i++) graphics.blitSprite(sprite("hud/food_full"), x - i * 8, y, 9, 9);
    }

    private void renderHeart(GuiGraphics graphics, HeartType type, int x, int y, boolean hardcore, boolean blinking, boolean halfHeart) {
        graphics.blitSprite(type.getSprite(hardcore, halfHeart, blinking), x, y, 9, 9);
    }

    static ResourceLocation sprite(String path) { return ResourceLocation.withDefaultNamespace(path); }

    public enum HeartType {
        CONTAINER("container"), NORMAL("normal"), POISONED("poisoned"), WITHERED("withered"), FROZEN("frozen");

        private final ResourceLocation full, fullBlinking, half, halfBlinking, hardcoreFull, hardcoreFullBlinking, hardcoreHalf, hardcoreHalfBlinking;

        HeartType(String name) {
            String p = "hud/heart/" + name;
            full = sprite(p + "_full"); fullBlinking = sprite(p + "_full_blinking");
            half = sprite(p + "_half"); halfBlinking = sprite(p + "_half_blinking");
            hardcoreFull = sprite(p + "_hardcore_full"); hardcoreFullBlinking = sprite(p + "_hardcore_full_blinking");
            hardcoreHalf = sprite(p + "_hardcore_half"); hardcoreHalfBlinking = sprite(p + "_hardcore_half_blinking");
        }

        public ResourceLocation getSprite(boolean hardcore, boolean halfHeart, boolean blinking) {
            if (hardcore) return halfHeart ? (blinking ? hardcoreHalfBlinking : hardcoreHalf) : (blinking ? hardcoreFullBlinking : hardcoreFull);
            return halfHeart ? (blinking ? halfBlinking : half) : (blinking ? fullBlinking : full);
        }
    }
}
