/*
 * Rebuilds the pause menu with lowercase literal labels by cancelling PauseScreen's
 * createPauseMenu and filling a two-column grid itself. It reuses PauseScreen's private helpers
 * through shadows for screen buttons, feedback buttons, link buttons and disconnect. Full-width
 * rows span both columns: continue, with extra top padding, then mods and disconnect. The
 * disconnect button is stored back into the shadowed field, so PauseScreen code that reads it
 * still sees this button.
 */
package pl.dalsatra.horrormod.mixin.screens;

import java.net.URI;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.layouts.FrameLayout;
import net.minecraft.client.gui.layouts.GridLayout;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.ShareToLanScreen;
import net.minecraft.client.gui.screens.achievement.StatsScreen;
import net.minecraft.client.gui.screens.advancements.AdvancementsScreen;
import net.minecraft.client.gui.screens.multiplayer.ServerLinksScreen;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.ServerLinks;
import net.neoforged.neoforge.client.gui.ModListScreen;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PauseScreen.class)
public abstract class PauseScreenMixin extends Screen {
    @Shadow @Final private static Component RETURN_TO_MENU;
    @Shadow @Nullable private Button disconnectButton;

    @Shadow protected abstract Button openScreenButton(Component label, Supplier<Screen> screenSupplier);

    /**
     * The bodies of these static shadows are placeholders; Mixin binds the calls to PauseScreen's
     * real methods.
     */
    @Shadow static void addFeedbackButtons(Screen pauseScreen, GridLayout.RowHelper rowHelper) {}

    @Shadow private static Button openLinkButton(Screen previousScreen, Component message, URI link) { return null; }

    protected PauseScreenMixin(Component title) {
        super(title);
    }

    @Shadow protected abstract void onDisconnect();

    /**
     * The inject cancels at HEAD, so none of the vanilla menu layout runs.
     */
    @Inject(at = @At("HEAD"), method = "createPauseMenu", cancellable = true)
    private void createPauseMenu(CallbackInfo info) {
        info.cancel();

        GridLayout gridLayout = new GridLayout();
        // Padding is left, top, right, bottom, so rows have no bottom gap.
        gridLayout.defaultCellSetting().padding(4, 4, 4, 0);
        GridLayout.RowHelper rowHelper = gridLayout.createRowHelper(2);
        // Closes the menu and regrabs the mouse to resume play; the 50-pixel top padding pushes
        // the whole grid down.
        rowHelper.addChild(Button.builder(Component.literal("continue"), button -> {
            this.minecraft.setScreen(null);
            this.minecraft.mouseHandler.grabMouse();
        }).width(204).build(), 2, gridLayout.newCellSettings().paddingTop(50));
        rowHelper.addChild(this.openScreenButton(Component.literal("advancements"), () -> new AdvancementsScreen(this.minecraft.player.connection.getAdvancements(), this)));
        rowHelper.addChild(this.openScreenButton(Component.literal("statistics"), () -> new StatsScreen(this, this.minecraft.player.getStats())));
        ServerLinks serverLinks = this.minecraft.player.connection.serverLinks();
        // With no server links, the vanilla feedback buttons are used; otherwise a feedback link
        // and a links screen fill the row.
        if (serverLinks.isEmpty()) {
            addFeedbackButtons(this, rowHelper);
        } else {
            rowHelper.addChild(openLinkButton(this, Component.literal("feedback"), URI.create("https://aka.ms/javafeedback?ref=game")));
            rowHelper.addChild(this.openScreenButton(Component.literal("links"), () -> new ServerLinksScreen(this, serverLinks)));
        }

        rowHelper.addChild(this.openScreenButton(Component.literal("options"), () -> new OptionsScreen(this, this.minecraft.options)));
        // When there is no unpublished singleplayer server, the supplier returns this screen, so
        // the button just reopens the pause menu.
        rowHelper.addChild(this.openScreenButton(Component.literal("share to lan"), () -> this.minecraft.hasSingleplayerServer() && !this.minecraft.getSingleplayerServer().isPublished() ? new ShareToLanScreen(this) : this));
        rowHelper.addChild(Button.builder(Component.literal("mods"), button -> this.minecraft.setScreen(new ModListScreen(this))).width(204).build(), 2);
        // A local server shows the return-to-menu label, any other connection shows disconnect.
        Component component = this.minecraft.isLocalServer() ? RETURN_TO_MENU : CommonComponents.GUI_DISCONNECT;
        this.disconnectButton = rowHelper.addChild(Button.builder(component, button -> {
            // Disabling first blocks repeated clicks while the report-draft check runs before
            // onDisconnect.
            button.active = false;
            this.minecraft.getReportingContext().draftReportHandled(this.minecraft, this, this::onDisconnect, true);
        }).width(204).build(), 2);
        gridLayout.arrangeElements();
        // Centred horizontally and placed a quarter of the way down the screen.
        FrameLayout.alignInRectangle(gridLayout, 0, 0, this.width, this.height, 0.5F, 0.25F);
        gridLayout.visitWidgets(widget -> this.addRenderableWidget(widget));
    }
}
