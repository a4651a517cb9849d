// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.network.chat;

public interface Component {
    Style getStyle();
    ComponentContents getContents();
    default String getString() { return getContents().text(); }
    default MutableComponent copy() { return new MutableComponent(getContents()).setStyle(getStyle()); }

    static MutableComponent literal(String text) { return new MutableComponent(() -> text); }
    /**
     * getString gives the key itself here, while Minecraft's resolves the translation.
     */
    static MutableComponent translatable(String key) { return new MutableComponent(() -> key); }
    static MutableComponent empty() { return literal(""); }
}
