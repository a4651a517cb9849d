// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client.multiplayer.chat.report;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public class ReportingContext {
    public void draftReportHandled(Minecraft minecraft, Screen screen, Runnable quitter, boolean quitToTitle) { quitter.run(); }
}
