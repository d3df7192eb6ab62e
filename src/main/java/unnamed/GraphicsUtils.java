/*
 * The engine's drawing helpers: kotlin's coerceIn for floats, and the effects that give a
 * wallpaper its appearance: ColorFilters' colour filter for contrast and brightness (1 and 1 leave
 * the image as it is), then blur, where 1 blurs with a radius of a tenth of the surface width.
 */
package unnamed;

import android.graphics.RenderEffect;
import android.graphics.Shader;

import kotlin.ranges.RangesKt;

public final class GraphicsUtils {
    private GraphicsUtils() {
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /**
     * The effect of appearance on a surface width pixels wide, or null for the neutral appearance.
     * The blur repeats the edge pixels, so the borders do not darken.
     */
    public static RenderEffect createRenderEffect(Appearance appearance, int width) {
        RenderEffect effect = null;
        if (appearance.brightness != 1.0F || appearance.contrast != 1.0F) {
            effect = RenderEffect.createColorFilterEffect(ColorFilters.toColorFilter(appearance));
        }
        float radius = appearance.blur * width * 0.1F;
        if (radius > 0.0F) {
            effect = effect == null
                    ? RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP)
                    : RenderEffect.createBlurEffect(radius, radius, effect, Shader.TileMode.CLAMP);
        }
        return effect;
    }
}
