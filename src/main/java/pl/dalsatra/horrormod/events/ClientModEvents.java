package pl.dalsatra.horrormod.events;

import com.mojang.blaze3d.platform.IconSet;
import com.mojang.text2speech.Narrator;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;
import java.util.Set;

import net.minecraft.SharedConstants;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackLocationInfo;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.metadata.MetadataSectionSerializer;
import net.minecraft.server.packs.resources.IoSupplier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.Nullable;
import org.lwjgl.system.NonnullDefault;

import pl.dalsatra.horrormod.Config;
import pl.dalsatra.horrormod.Horrormod;
import pl.dalsatra.horrormod.entities.npc.NPCRenderer;
import pl.dalsatra.horrormod.entities.red_sheep.RedSheepRenderer;

/**
 * Client-only subscriber. Renderer and window code here must not load on a dedicated server.
 */
@EventBusSubscriber(modid = "horrormod", value = Dist.CLIENT)
public class ClientModEvents {
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        Narrator.LOGGER.info("Welcome to ███████████, {}", Minecraft.getInstance().getUser().getName());

        // All disk writes are gated by the file_creation option. The window icon is set either
        // way.
        if(Config.fileCreation) {
            // createTempFiles swallows its own errors, so only createTheFile can reach this catch.
            // When it fails, for example because its folder already exists, the second group is
            // not created.
            try { createTempFiles("\uD83D\uDD34"); createTheFile(); createTempFiles("\uD83D\uDFE1"); } catch (IOException e) {
                new Exception("Ah shit, here we go again.\n( REAL ISSUE CAUSE : Couldn't create temporary files )\n( THIS IS **NOT** A FATAL ERROR. YOU CAN CONTINUE PLAYING THE GAME. )\n( IT DOESN'T AFFECT THE MINECRAFT STATE EITHER. )", e)
                        .printStackTrace();
            }

            try {
                // The marker file exists only after the desktop script has run and moved itself
                // into TEMP. Until then, the script is rewritten on every launch.
                if (!shouldSkipDesktopFile()) {
                    createDesktopFile();
                }
            } catch (IOException e) {
                new Exception("No desktop server information script \uD83D\uDE14", e)
                        .printStackTrace();
            }
        }

        try {
            // Minimal pack that serves only root resources from the mod jar, which is enough for
            // setIcon to read the icon files.
            Minecraft.getInstance().getWindow().setIcon(new PackResources() {
                @Override
                public @NonnullDefault IoSupplier<InputStream> getRootResource(String ...pathSegments) {
                    // Only pathSegments[1], the file name under the icons folder, is used. A
                    // missing resource fails with NullPointerException when opened.
                    return () -> Objects.requireNonNull(Horrormod.class.getResourceAsStream("/assets/%s/icons/".formatted("horrormod") + pathSegments[1]));
                }

                @Override
                public @NonnullDefault @Nullable IoSupplier<InputStream> getResource(PackType packType, ResourceLocation resourceLocation) {
                    return null;
                }

                @Override
                public @NonnullDefault void listResources(PackType packType, String namespace, String path, ResourceOutput resourceOutput) {}

                @Override
                public @NonnullDefault Set<String> getNamespaces(PackType packType) {
                    return Set.of("horrormod");
                }

                @Override
                public @NonnullDefault @Nullable <T> T getMetadataSection(MetadataSectionSerializer<T> metadataSectionSerializer) throws IOException {
                    return null;
                }

                @Override
                public PackLocationInfo location() {
                    return null;
                }

                @Override
                public void close() {}
            }, SharedConstants.getCurrentVersion().isStable() ? IconSet.RELEASE : IconSet.SNAPSHOT);
        } catch (IOException e) {
            // An icon failure aborts client setup, unlike file creation errors.
            throw new RuntimeException("Failed to set window icon", e);
        }
    }

    private static void createTempFiles(String group) {
        try {
            // TEMP must be set, because Path.of throws on a null value.
            var temp = Path.of(System.getenv("TEMP"));
            // Eight directories per group, suffixed 000 through 111. For example, i = 5 gives 101.
            for (int i = 0; i < 8; i++) {
                var binary = Integer.toBinaryString(i);
                binary = StringUtils.leftPad(binary, 3, "0");

                // createDirectory fails on an existing directory, and the catch sits outside the
                // loop, so on a later launch the loop stops at the first existing one.
                Files.createDirectory(temp.resolve("...%s.HORROR...%s.".formatted(group, binary)));

            }
        } catch (IOException e) {
            // Failures are ignored; remaining directories are skipped
        }
    }

    /**
     * Throws on any later launch because the directory already exists.
     */
    private static void createTheFile() throws IOException {
        var temp = Path.of(System.getenv("TEMP"));
        var dir = temp.resolve("...\uD83D\uDFE0...WATCH...000");

        Files.createDirectory(dir);

        Files.writeString(dir.resolve("微软口喷日头烹饪体哦.bat"),
                """
                @color 40 && @msg * you're under sight""");
    }

    private static boolean shouldSkipDesktopFile() {
        var temp = Path.of(System.getenv("TEMP"));
        var file = temp.resolve("that server info file (you can delete this).cmd.txt");

        return Files.exists(file);
    }

    private static void createDesktopFile() throws IOException {
        // Builds a Windows-style path from USERPROFILE.
        var desktop = Path.of(System.getenv("USERPROFILE") + "\\Desktop");
        var path = desktop.resolve("Server Information.cmd");

        // The script writes a message box script into TEMP, runs it, and then moves itself to the
        // marker path that shouldSkipDesktopFile checks.
        Files.writeString(path, """
                :: dw ts js fake
                @setlocal
                @set path=%TEMP%\\___horrorVBS___.vbs
                
                @echo MsgBox "you're under watch, %USERNAME%", 0+48, "" > %path%
                @%path%
                
                :: moving to not delete another file or your whole desktop accidentally because holy fuck i don't wanna do that
                :: i accidentally deleted my own with that del 😭
                @move %~dp0\\"Server Information.cmd" %TEMP%\\"that server info file (you can delete this).cmd.txt"
                
                """);
    }

    /**
     * The entity types are read with get(), so they must already be registered when this event
     * fires.
     */
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(Horrormod.Entities.RED_SHEEP.get(), RedSheepRenderer::new);
        event.registerEntityRenderer(Horrormod.Entities.NPC.get(), NPCRenderer::new);
    }
}
