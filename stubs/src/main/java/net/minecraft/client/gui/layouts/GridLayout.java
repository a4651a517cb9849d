// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.gui.layouts;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.client.gui.components.AbstractWidget;

public class GridLayout implements LayoutElement {
    private int x, y, width, height;
    private final LayoutSettings.Impl defaults = new LayoutSettings.Impl();
    private final List<Cell> cells = new ArrayList<>();

    record Cell(LayoutElement e, int row, int col, int span, LayoutSettings.Impl s) {}

    public LayoutSettings defaultCellSetting() { return defaults; }
    public LayoutSettings newCellSettings() { return new LayoutSettings.Impl().padding(defaults.left, defaults.top, defaults.right, defaults.bottom); }
    public RowHelper createRowHelper(int columns) { return new RowHelper(columns); }

    public void arrangeElements() {
        int cw = 0;
        int[] ry = new int[cells.size() + 1];
        for (Cell c : cells) {
            // All columns share the width of the widest single-span cell and no spacing is added,
            // whereas Minecraft sizes each column to its own widest cell and adds the grid's
            // spacing.
            if (c.span == 1) cw = Math.max(cw, c.e.getWidth() + c.s.left + c.s.right);
            ry[c.row + 1] = Math.max(ry[c.row + 1], c.e.getHeight() + c.s.top + c.s.bottom);
        }
        for (int i = 1; i < ry.length; i++) ry[i] += ry[i - 1];
        width = 0;
        height = ry[cells.size()];
        for (Cell c : cells) {
            c.e.setPosition(x + c.col * cw + c.s.left, y + ry[c.row] + c.s.top);
            width = Math.max(width, c.col * cw + c.s.left + c.e.getWidth() + c.s.right);
        }
    }

    public void visitWidgets(Consumer<AbstractWidget> visitor) { cells.forEach(c -> c.e.visitWidgets(visitor)); }

    public void setX(int x) { for (Cell c : cells) c.e.setX(c.e.getX() + x - this.x); this.x = x; }
    public void setY(int y) { for (Cell c : cells) c.e.setY(c.e.getY() + y - this.y); this.y = y; }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }

    public class RowHelper {
        private final int columns;
        private int index;

        RowHelper(int columns) { this.columns = columns; }

        public <T extends LayoutElement> T addChild(T child) { return addChild(child, 1); }
        public <T extends LayoutElement> T addChild(T child, int span) { return addChild(child, span, defaults); }
        public <T extends LayoutElement> T addChild(T child, int span, LayoutSettings settings) {
            if (index % columns + span > columns) index += columns - index % columns;
            cells.add(new Cell(child, index / columns, index % columns, span, (LayoutSettings.Impl) settings));
            index += span;
            return child;
        }
    }
}
