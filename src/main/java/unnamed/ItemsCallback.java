/*
 * The viewer pager's page key (WallpaperContent, kind 2): the id of the image at the page in items.
 */
package unnamed;

import java.util.List;

public final class ItemsCallback implements ObjectAction {
    public final byte kind;
    public List items;

    public ItemsCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object page) {
        return ((WallpaperImage) items.get((Integer) page)).id;
    }
}
