package pl.dalsatra.horrormod;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

@EventBusSubscriber(modid = "horrormod")
public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    private static final ModConfigSpec.ConfigValue<String> WINDOW_TITLE = BUILDER.comment("Game Window Title")
            .define("window_title", "Manipulated {mc_version} (NeoForge){activity}");
    private static final ModConfigSpec.ConfigValue<Boolean> FILE_CREATION = BUILDER.comment("Whether to create files in %TEMP% and the desktop script")
            .define("file_creation", true);

    public static String windowTitle;
    public static boolean fileCreation;

    /**
     * Built after both values are defined. A value defined after this line is not part of the
     * spec.
     */
    static final ModConfigSpec SPEC = BUILDER.build();

    /**
     * Until a load or reload event fires, the fields keep Java defaults: a null title and false
     * file creation.
     */
    @SubscribeEvent
    static void onLoad(ModConfigEvent event) {
        windowTitle = WINDOW_TITLE.get();
        fileCreation = FILE_CREATION.get();
    }
}
