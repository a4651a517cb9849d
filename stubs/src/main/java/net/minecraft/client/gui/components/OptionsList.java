// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.GuiGraphics;

public class OptionsList {
    private final List<Entry> entries = new ArrayList<>();

    public List<Entry> children() { return entries; }
    public void add(AbstractWidget widget) { entries.add(new Entry(widget)); }

    public record Entry(AbstractWidget widget) {
        public List<AbstractWidget> children() { return List.of(widget); }

        public void render(GuiGraphics g, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovering, float partialTick) {
            widget.setPosition(left, top);
            widget.render(g, mouseX, mouseY, partialTick);
        }
    }
}
