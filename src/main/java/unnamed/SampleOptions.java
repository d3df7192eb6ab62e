/*
 * Header listener of the engine's preview decode: the same centre crop as DecodeOptions at
 * width x height times scale, in a software bitmap, since the colours are read from its pixels.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class SampleOptions implements ImageDecoder.OnHeaderDecodedListener {
    public int width;
    public int height;
    public double scale;

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        DecodeOptions.coverCrop(decoder, info, width, height, scale);
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
