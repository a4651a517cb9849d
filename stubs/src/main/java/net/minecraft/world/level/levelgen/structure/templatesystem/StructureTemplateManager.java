// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.*;
import java.util.zip.GZIPInputStream;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

/**
 * Reads templates only from classpath resources, keeping each block's palette name and dropping
 * its properties, entities and size.
 */
public class StructureTemplateManager {
    public Optional<StructureTemplate> get(ResourceLocation id) {
        // An unreadable or malformed file throws here, where Minecraft logs it and gives an empty
        // result.
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("data/" + id.getNamespace() + "/structure/" + id.getPath() + ".nbt")) {
            if (in == null) return Optional.empty();
            DataInputStream nbt = new DataInputStream(new GZIPInputStream(in));
            nbt.readByte(); nbt.readUTF(); // the root compound's type and name
            Map<?, ?> root = (Map<?, ?>) read(nbt, 10);
            List<?> palette = (List<?>) root.get("palette");
            StructureTemplate t = new StructureTemplate();
            for (Object o : (List<?>) root.get("blocks")) {
                Map<?, ?> block = (Map<?, ?>) o;
                List<?> pos = (List<?>) block.get("pos");
                t.blocks.put(new BlockPos((Integer) pos.get(0), (Integer) pos.get(1), (Integer) pos.get(2)),
                        Blocks.byName(ResourceLocation.parse((String) ((Map<?, ?>) palette.get((Integer) block.get("state"))).get("Name"))).defaultBlockState());
            }
            return Optional.of(t);
        } catch (IOException e) { throw new RuntimeException(e); }
    }

    /** One NBT tag's payload; only the tag types structure files here hold (int, string, list, compound). */
    private static Object read(DataInputStream in, int type) throws IOException {
        return switch (type) {
            case 3 -> in.readInt();
            case 8 -> in.readUTF();
            case 9 -> {
                int element = in.readByte();
                List<Object> list = new ArrayList<>();
                for (int n = in.readInt(); n > 0; n--) list.add(read(in, element));
                yield list;
            }
            case 10 -> {
                Map<String, Object> map = new HashMap<>();
                for (int tag; (tag = in.readByte()) != 0; ) map.put(in.readUTF(), read(in, tag));
                yield map;
            }
            default -> throw new IOException("NBT tag type " + type);
        };
    }
}
