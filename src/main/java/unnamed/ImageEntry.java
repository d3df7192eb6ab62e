/*
 * One image found in a picked folder's document tree: its document URI, document id and display
 * name.
 */
package unnamed;

import android.net.Uri;

public final class ImageEntry {
    public Uri uri;
    public String id;
    public String name;
}
