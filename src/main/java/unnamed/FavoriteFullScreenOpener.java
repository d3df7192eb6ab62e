/*
 * Kind 7: opens an image of the favorites in the full-screen viewer: onOpen (the screen's open callback)
 * gets a Route$Viewer over the favorites of appData, starting at the image.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FavoriteFullScreenOpener implements OneArgCallback {
    public final byte kind;
    public AuthResult appData;
    public OneArgCallback onOpen;

    public FavoriteFullScreenOpener(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object image) {
        List<String> ids = new ArrayList<>();
        for (WallpaperImage favorite : appData.favorites) {
            ids.add(favorite.id);
        }
        int index = ids.indexOf(((WallpaperImage) image).id);
        if (index < 0) {
            ids.add(0, ((WallpaperImage) image).id);
            index = 0;
        }
        return onOpen.invoke(new Route$Viewer(ids, index));
    }
}
