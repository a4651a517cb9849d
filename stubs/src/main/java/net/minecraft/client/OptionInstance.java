// Stand-in of the host, Minecraft with NeoForge.
package net.minecraft.client;

public class OptionInstance<T> {
    private final T initialValue;
    private T value;

    public OptionInstance(T initialValue) { this.initialValue = initialValue; this.value = initialValue; }
    public T get() { return value; }
    /**
     * Any value is stored unchecked, unlike Minecraft, which validates it first.
     */
    public void set(T value) { this.value = value; }
}
