// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

public class StructureTemplateManager {
    private static final Pattern BLOCK = Pattern.compile("\"pos\"\\s*:\\s*\\[\\s*(-?\\d+)\\s*,\\s*(-?\\d+)\\s*,\\s*(-?\\d+)\\s*]\\s*,\\s*\"state\"\\s*:\\s*\"([\\w:]+)\"");

    public Optional<StructureTemplate> get(ResourceLocation id) {
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("data/" + id.getNamespace() + "/structure/" + id.getPath() + ".json")) {
            if (in == null) return Optional.empty();
            StructureTemplate t = new StructureTemplate();
            Matcher m = BLOCK.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            while (m.find()) t.blocks.put(new BlockPos(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))),
                    Blocks.byName(ResourceLocation.parse(m.group(4))).defaultBlockState());
            return Optional.of(t);
        } catch (Exception e) { throw new RuntimeException(e); }
    }
}
