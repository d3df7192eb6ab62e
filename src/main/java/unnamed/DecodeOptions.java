/*
 * Header listener of the engine's full-size decode: the image is scaled to cover width x height
 * (times scale) and cropped to its middle, as a wallpaper is centre-cropped; mutable asks for a
 * bitmap that can be drawn into.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.util.Size;

public final class DecodeOptions implements ImageDecoder.OnHeaderDecodedListener {
    public int width;
    public int height;
    public float scale;
    public boolean mutable;

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        coverCrop(decoder, info, width, height, scale);
        decoder.setMutableRequired(mutable);
    }

    /**
     * For example a 4000 x 3000 image covering 1000 x 2000 is scaled by 2/3 to 2667 x 2000 and
     * cropped to x 833..1833; at scale 0.5 the same crop comes out at 500 x 1000.
     */
    static void coverCrop(ImageDecoder decoder, ImageDecoder.ImageInfo info, int width, int height, double scale) {
        Size size = info.getSize();
        double factor = Math.max((double) width / size.getWidth(), (double) height / size.getHeight()) * scale;
        int targetWidth = Math.max(1, (int) Math.round(size.getWidth() * factor));
        int targetHeight = Math.max(1, (int) Math.round(size.getHeight() * factor));
        int cropWidth = Math.max(1, Math.min(targetWidth, (int) Math.round(width * scale)));
        int cropHeight = Math.max(1, Math.min(targetHeight, (int) Math.round(height * scale)));
        decoder.setTargetSize(targetWidth, targetHeight);
        int left = (targetWidth - cropWidth) / 2;
        int top = (targetHeight - cropHeight) / 2;
        decoder.setCrop(new Rect(left, top, left + cropWidth, top + cropHeight));
    }
}
