/*
 * Stand-in for the image loader's Image: a loaded picture (or placeholder) that can be shown as an
 * Android Drawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public interface LoadedImage {
    Drawable asDrawable(Resources resources);
}
