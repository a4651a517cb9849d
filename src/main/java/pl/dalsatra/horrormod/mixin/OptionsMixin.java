/*
 * While Options is constructed, turns smooth lighting off and brightness down to 0.0. It writes
 * both the current and the initial value of each option through the IOptionInstance accessor.
 */
package pl.dalsatra.horrormod.mixin;

import net.minecraft.client.OptionInstance;
import net.minecraft.client.Options;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import pl.dalsatra.horrormod.mixin.accessors.IOptionInstance;

@Mixin(Options.class)
public class OptionsMixin {
    @Shadow
    @Final
    private OptionInstance<Boolean> ambientOcclusion;

    @Shadow
    @Final
    private OptionInstance<Double> gamma;

    /**
     * The hook fires at the first PUTFIELD of the minecraft field inside the constructor.
     */
    @Inject(at = @At(
        value = "FIELD",
        target = "Lnet/minecraft/client/Options;minecraft:Lnet/minecraft/client/Minecraft;",
        ordinal = 0,
        opcode = Opcodes.PUTFIELD
    ), method = "<init>")
    private void init(CallbackInfo ci) {
        // The cast through Object is needed because the compiler sees OptionInstance and the
        // accessor interface as unrelated types.
        IOptionInstance<Boolean> smoothLighting = (IOptionInstance<Boolean>) (Object) ambientOcclusion;
        assert smoothLighting != null;
        // Both value and initialValue are written, so neither keeps the vanilla setting.
        smoothLighting.horrorMod$value(false);
        smoothLighting.horrorMod$initialValue(false);

        IOptionInstance<Double> brightness = (IOptionInstance<Double>) (Object) gamma;
        assert brightness != null;
        // Brightness gets the same treatment with 0.0, the value the gamma option holds at its
        // lowest setting.
        brightness.horrorMod$value(0.0);
        brightness.horrorMod$initialValue(0.0);
    }
}
