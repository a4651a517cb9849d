// Stand-in of the host (Minecraft with NeoForge): boots Mixin and MixinExtras before any game class loads.
package standin;

import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.security.ProtectionDomain;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import net.bytebuddy.agent.ByteBuddyAgent;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Boot {
    /** Every error the transformer met; the start and the tests fail on any. */
    public static final List<Throwable> ERRORS = new CopyOnWriteArrayList<>();
    /** Dotted names of the classes that Mixin changed. */
    public static final List<String> TRANSFORMED = new CopyOnWriteArrayList<>();
    private static final String[] GAME = {"net/minecraft/", "com/mojang/", "net/neoforged/neoforge/", "net/neoforged/fml/", "pl/"};
    private static boolean booted;

    private static Config modsToml;

    /** META-INF/neoforge.mods.toml, read once: the mixin configs it names and the mod's id. */
    public static synchronized Config modsToml() {
        if (modsToml != null) return modsToml;
        try (InputStream in = Boot.class.getResourceAsStream("/META-INF/neoforge.mods.toml")) {
            return modsToml = new TomlParser().parse(in);
        } catch (Exception e) {
            throw new IllegalStateException("No readable META-INF/neoforge.mods.toml", e);
        }
    }

    public static synchronized void init() {
        if (booted) return;
        booted = true;
        MixinBootstrap.init();
        // The side is always client here, where NeoForge sets it from the dist it runs on.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        List<Config> mixins = modsToml().get("mixins");
        for (Config mixin : mixins) Mixins.addConfiguration(mixin.get("config"));
        IMixinTransformer transformer = ((StandInMixinService) org.spongepowered.asm.service.MixinService.getService()).transformer();
        MixinExtrasBootstrap.init();
        StandInMixinService.phase.accept(MixinEnvironment.Phase.DEFAULT);
        ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || redefined != null || name == null || !game(name)) return null;
                try {
                    byte[] out = transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                    if (out == bytes || out == null) return null;
                    TRANSFORMED.add(name.replace('/', '.'));
                    return out;
                } catch (Throwable t) {
                    // An error here is recorded and the class loads unchanged, and the failure
                    // surfaces later at check(); under NeoForge a failed mixin throws while the
                    // class loads.
                    ERRORS.add(t);
                    t.printStackTrace();
                    return null;
                }
            }
        }, false);
    }

    private static boolean game(String name) {
        for (String prefix : GAME) if (name.startsWith(prefix)) return true;
        return false;
    }

    public static void check() {
        if (!ERRORS.isEmpty()) throw new IllegalStateException("Mixin failed while loading classes", ERRORS.get(0));
    }
}
