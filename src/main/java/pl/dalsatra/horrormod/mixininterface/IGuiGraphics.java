/*
 * Declares one no-argument void method, horrorMod$toggleWiggling, for implementing classes to
 * supply.
 */
package pl.dalsatra.horrormod.mixininterface;

public interface IGuiGraphics {
    void horrorMod$toggleWiggling();
}
