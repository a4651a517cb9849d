/*
 * Replaces Font's per-character drawing for all text, with no flag. Each glyph is drawn at a
 * random vertical offset of 0 or 1 pixel, chosen again on every call, so text jitters. Bold is
 * drawn as a second copy shifted right by the given offset.
 */
package pl.dalsatra.horrormod.mixin;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.font.glyphs.BakedGlyph;
import net.minecraft.util.RandomSource;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Font.class)
public class FontMixin {
    @Shadow @Final public RandomSource random;

    @Inject(at = @At("HEAD"), method = "renderChar", cancellable = true)
    void renderChar(BakedGlyph bakedGlyph, boolean bold, boolean italic, float offset, float x, float y, Matrix4f pose, VertexConsumer vertex, float r, float g, float b, float alpha, int packedLightCoords, CallbackInfo ci) {
        // Cancelled first, so the vanilla body never runs and this method must do all the drawing
        // itself.
        ci.cancel();

        // The upper bound is exclusive, so the shift is 0 or 1; the bold copy reuses the same y
        // and moves with the first.
        y += random.nextInt(0, 2);

        bakedGlyph.render(italic, x, y, pose, vertex, r, g, b, alpha, packedLightCoords);
        if (bold) bakedGlyph.render(italic, x + offset, y, pose, vertex, r, g, b, alpha, packedLightCoords);
    }
}
