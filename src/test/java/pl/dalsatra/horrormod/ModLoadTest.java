/*
 * Checks that Host.start() builds a Horrormod instance and that its registrations reach the maps
 * kept on RegisterEvent, EntityAttributeCreationEvent and PayloadRegistrar. Registered entries are
 * compared with assertSame, so each map must hold the very object that the mod's holder returns.
 * The test then loads one class for each mixin target and asks Boot whether it was transformed.
 * Boot.check() runs last, once every target class has loaded.
 */
package pl.dalsatra.horrormod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Boot;
import standin.Host;

/** The mod loads through the host, as NeoForge builds it from META-INF/neoforge.mods.toml. */
class ModLoadTest {
    @BeforeAll
    static void start() throws Exception {
        Host.start();
    }

    /**
     * Every id the test looks up lies in the "horrormod" namespace.
     */
    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("horrormod", path);
    }

    @Test
    void registriesHoldTheModsEntriesAndMixinsApply() {
        assertInstanceOf(Horrormod.class, Host.mod);
        // REGISTRIES maps each registry key to its own map from id to entry.
        Map<ResourceLocation, Object> entities = RegisterEvent.REGISTRIES.get(Registries.ENTITY_TYPE);
        assertSame(Horrormod.Entities.RED_SHEEP.get(), entities.get(id("red_sheep")));
        assertSame(Horrormod.Entities.NPC.get(), entities.get(id("npc")));
        assertSame(Horrormod.Attachments.SKIN_ID.get(), RegisterEvent.REGISTRIES.get(NeoForgeRegistries.Keys.ATTACHMENT_TYPES).get(id("skin_id")));
        Map<ResourceLocation, Object> sounds = RegisterEvent.REGISTRIES.get(Registries.SOUND_EVENT);
        assertSame(Horrormod.Sounds.HIM.get(), sounds.get(id("him")));
        assertSame(Horrormod.Sounds.HEROBRINE_SUMMONING.get(), sounds.get(id("herobrine_summoning")));
        // Attribute registration is checked only for the NPC, not for the red sheep.
        assertTrue(EntityAttributeCreationEvent.ATTRIBUTES.containsKey(Horrormod.Entities.NPC.get()));
        // Each id must be registered for delivery to the client; the name is passed as the
        // assertion message so a failure shows which payload was missing.
        for (String payload : new String[]{"payload", "fov_add", "jumpscare", "head_removal", "body_removal", "leaveout", "main_screen",
                "pause", "red_straps", "background_1", "escape_screen", "command_prompt", "open_1"})
            assertTrue(PayloadRegistrar.TO_CLIENT.containsKey(id(payload)), payload);

        // One class of each mixin kind: inject, redirect, accessor, wrap-method, nested target.
        for (String target : new String[]{"net.minecraft.world.level.material.FlowingFluid", "net.minecraft.client.gui.Gui",
                "net.minecraft.client.OptionInstance", "net.minecraft.client.gui.GuiGraphics", "net.minecraft.core.RegistrySetBuilder$BuildState"}) {
            try {
                // Class.forName loads and initialises the class, so its transformation has
                // happened before TRANSFORMED is read; a missing class fails the test.
                Class.forName(target);
            } catch (ClassNotFoundException e) {
                fail(e);
            }
            assertTrue(Boot.TRANSFORMED.contains(target), target);
        }
        Boot.check();
    }
}
