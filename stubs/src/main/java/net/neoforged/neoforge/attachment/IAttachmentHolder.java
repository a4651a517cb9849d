// Stand-in of the host, Minecraft with NeoForge.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

public interface IAttachmentHolder {
    <T> T getData(Supplier<AttachmentType<T>> type);

    <T> T setData(Supplier<AttachmentType<T>> type, T data);
}
