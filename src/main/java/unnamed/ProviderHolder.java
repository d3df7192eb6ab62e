/*
 * What saving an image to the gallery (BackgroundImageJob state 13) needs: the context whose
 * content resolver reaches MediaStore, and the blob store holding the image files. The gallery
 * copy is named WallpaperMoe_<fileId>.<extension> in Pictures/WallpaperMoe, so a second save of
 * the same image finds the first.
 */
package unnamed;

import android.content.Context;

public final class ProviderHolder {
    public static final String RELATIVE_DIRECTORY = "Pictures/WallpaperMoe";
    public Context context;
    public BlobSource storage;

    /** For example image/png gives WallpaperMoe_<fileId>.png and image/jpeg gives .jpg. */
    public static String displayNameOf(WallpaperImage image) {
        String subtype = image.mimeType.substring(image.mimeType.indexOf('/') + 1);
        String extension = subtype.equals("jpeg") ? "jpg" : subtype;
        return "WallpaperMoe_" + image.fileId + "." + extension;
    }
}
