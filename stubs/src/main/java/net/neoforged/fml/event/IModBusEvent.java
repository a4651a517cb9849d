// Stand-in of the host, Minecraft with NeoForge.
package net.neoforged.fml.event;

public interface IModBusEvent {}
