/*
 * The blob store's check of a stored file: reads the image header and answers an ImageInfo, or
 * null when the file is not an image Android can decode.
 */
package unnamed;

import android.graphics.BitmapFactory;

import java.io.File;

public final class BlobFormat implements ObjectAction {
    public static final BlobFormat DEFAULT = new BlobFormat();

    @Override
    public Object invoke(Object file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(((File) file).getPath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0 || options.outMimeType == null) {
            return null;
        }
        return new ImageInfo(options.outMimeType, options.outWidth, options.outHeight);
    }
}
