/*
 * A decoded wallpaper bitmap: what the engine caches (as a LoadedBitmap) and what the colour
 * extraction (BackgroundImageJob state 3) reads.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapWrapper {
    public Bitmap bitmap;
}
