/*
 * The viewer's share button (kind 22): hands the image in third to the share sheet from the
 * context in first, through the session in second.
 */
package unnamed;

import android.content.Context;

public final class ImageActionLambda implements Producer {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;

    public ImageActionLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object compute() {
        ((ImageSession) second).share((Context) first, (WallpaperImage) third);
        return kotlin.Unit.INSTANCE;
    }
}
