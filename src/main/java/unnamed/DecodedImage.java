/*
 * What BitmapDecoder gives: the image cropped and scaled to cover the requested size, and the same
 * crop at about 12544 pixels, small enough to read the wallpaper colours from.
 */
package unnamed;

import android.graphics.Bitmap;

public final class DecodedImage extends LoadedBitmap {
    public Bitmap preview;
}
