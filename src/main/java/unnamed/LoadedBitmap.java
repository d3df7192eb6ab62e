/*
 * A bitmap the wallpaper engine has loaded for one ImageKey; the engine owns it and recycles it on
 * eviction. What the loads put in the cache is a DecodedImage, which adds the small preview.
 */
package unnamed;

public class LoadedBitmap extends BitmapWrapper {
}
