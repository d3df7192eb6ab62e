/*
 * The colour filter that gives a wallpaper its appearance: contrast scales each channel around
 * mid-grey (128) and brightness then scales the result; 1 and 1 leave the image as it is. Blur
 * is not a colour change and is left out.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;

public final class ColorFilters {
    private ColorFilters() {
    }

    /** out = ((in - 128) * contrast + 128) * brightness for red, green and blue; alpha is kept. */
    public static ColorFilter toColorFilter(Appearance appearance) {
        float scale = appearance.contrast * appearance.brightness;
        float offset = 128.0F * (1.0F - appearance.contrast) * appearance.brightness;
        return new ColorMatrixColorFilter(new float[]{
                scale, 0, 0, 0, offset,
                0, scale, 0, 0, offset,
                0, 0, scale, 0, offset,
                0, 0, 0, 1, 0,
        });
    }
}
