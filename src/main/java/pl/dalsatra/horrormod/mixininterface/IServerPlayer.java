/*
 * Declares one no-argument void method, horrorMod$pushPrev, for implementing classes to supply.
 */
package pl.dalsatra.horrormod.mixininterface;

public interface IServerPlayer {
    void horrorMod$pushPrev();
}
