/*
 * Restart block of PageActionsKt.ArtistAndSourceLinks (kind 19): the image in first, the link
 * action in second.
 */
package unnamed;

public final class ImageLinkUpdate implements BinaryAction {
    public final byte kind;
    public Object first;
    public Object second;

    public ImageLinkUpdate(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PageActionsKt.ArtistAndSourceLinks((WallpaperImage) first, (ObjectAction) second, (ComposerImpl) composer,
                RuntimeKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
