/*
 * A decoded wallpaper bitmap handed to the colour extraction (BackgroundImageJob state 3).
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapWrapper {
    public Bitmap bitmap;
}
