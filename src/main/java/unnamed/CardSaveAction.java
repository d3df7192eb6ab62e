/*
 * Kind 2: an image card's save action: saves the image to the gallery as the viewer does
 * (ImageSession.saveToGallery over the store's container, with no snackbar host), which says how it
 * went in a toast.
 */
package unnamed;

import android.content.Context;

public final class CardSaveAction implements TwoArgFunction {
    public final byte kind;
    public ImageStore imageStore;

    public CardSaveAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object image, Object context) {
        new ImageSession(imageStore.container, (Context) context, imageStore, null).saveToGallery((WallpaperImage) image);
        return kotlin.Unit.INSTANCE;
    }
}
