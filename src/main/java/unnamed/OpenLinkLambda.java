/*
 * Two viewer button clicks (PageActionsKt): kind 1 opens one link, calling the link action in first
 * with the url in second; kind 2 saves the image in second to the gallery through the session in
 * first.
 */
package unnamed;

public final class OpenLinkLambda implements Producer {
    public final byte kind;
    public Object first;
    public Object second;

    public OpenLinkLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object compute() {
        if (kind == 1) {
            ((ObjectAction) first).invoke(second);
        } else {
            ((ImageSession) first).saveToGallery((WallpaperImage) second);
        }
        return kotlin.Unit.INSTANCE;
    }
}
