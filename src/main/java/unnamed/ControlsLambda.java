/*
 * The viewer's favorite toggle (kind 3): called with the new value (a Boolean; anything else
 * toggles), it adds the current image (sixth) to the favorites or removes it, through the session
 * (fifth). It also holds the route (first), the image list (second), the pager state (third) and
 * the state it was built from (fourth).
 */
package unnamed;

public final class ControlsLambda implements ObjectAction {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;

    public ControlsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        WallpaperImage image = (WallpaperImage) sixth;
        boolean favorite = value instanceof Boolean ? (Boolean) value : !((AuthResult) fourth).isFavorite(image);
        ((ImageSession) fifth).setFavorite(image, favorite);
        return kotlin.Unit.INSTANCE;
    }
}
