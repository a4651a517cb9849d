// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final ComponentContents contents;
    private Style style = Style.EMPTY;

    public MutableComponent(ComponentContents contents) { this.contents = contents; }
    public ComponentContents getContents() { return contents; }
    public Style getStyle() { return style; }
    public MutableComponent setStyle(Style style) { this.style = style; return this; }
    public MutableComponent withStyle(Style style) { return setStyle(style.applyTo(this.style)); }
    public String toString() { return getString(); }
}
