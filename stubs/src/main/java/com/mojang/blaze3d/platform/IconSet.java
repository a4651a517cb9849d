// Stand-in of the host, Minecraft with NeoForge.
package com.mojang.blaze3d.platform;

public enum IconSet {
    RELEASE, SNAPSHOT;

    final String[] names = {"icon_16x16.png", "icon_32x32.png", "icon_48x48.png", "icon_128x128.png", "icon_256x256.png"};
}
