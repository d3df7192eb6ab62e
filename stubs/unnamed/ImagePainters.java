/*
 * Stand-in for the image loader's Image.asPainter: turns an image into what the UI draws. With no
 * Compose Painter here, the painter is the image's own Drawable (a mutated copy), which filters
 * when scaled unless filterQuality is 0 (Compose's FilterQuality.None).
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ImagePainters {
    private ImagePainters() {
    }

    public static Drawable asPainter(LoadedImage image, Context context, int filterQuality) {
        Drawable painter = image.asDrawable(context.getResources()).mutate();
        painter.setFilterBitmap(filterQuality != 0);
        return painter;
    }
}
