// Stand-in of the host, Minecraft with NeoForge.
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import net.minecraft.server.packs.PackResources;

public final class Window {
    private int guiScaledWidth, guiScaledHeight;
    private String title = "";
    public final List<BufferedImage> icons = new ArrayList<>();

    public Window(int width, int height) { guiScaledWidth = width; guiScaledHeight = height; }
    /**
     * Always 0 here, where the real Window returns its GLFW window handle.
     */
    public long getWindow() { return 0L; }
    public int getGuiScaledWidth() { return guiScaledWidth; }
    public int getGuiScaledHeight() { return guiScaledHeight; }
    public void setTitle(String title) { this.title = title; }
    public String getTitle() { return title; }

    public void setIcon(PackResources pack, IconSet set) throws IOException {
        icons.clear();
        for (String name : set.names)
            try (InputStream in = pack.getRootResource("icons", name).get()) { icons.add(ImageIO.read(in)); }
    }
}
