// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.server.packs;

import java.io.InputStream;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.IoSupplier;

public interface PackResources extends AutoCloseable {
    IoSupplier<InputStream> getRootResource(String... elements);
    IoSupplier<InputStream> getResource(PackType type, ResourceLocation location);
    void listResources(PackType type, String namespace, String path, ResourceOutput output);
    java.util.Set<String> getNamespaces(PackType type);
    <T> T getMetadataSection(net.minecraft.server.packs.metadata.MetadataSectionSerializer<T> deserializer) throws java.io.IOException;
    PackLocationInfo location();
    void close();

    interface ResourceOutput extends java.util.function.BiConsumer<ResourceLocation, IoSupplier<InputStream>> {
    }
}
