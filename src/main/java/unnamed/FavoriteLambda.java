/*
 * The viewer's favorite button (ActionButtons' tooltip content, kind 0): the favorite icon as a
 * toggle described by the label in second, on while the image is a favorite (first's favorite);
 * toggling calls first's onToggleFavorite with the new value. On, the icon takes the theme's
 * primary colour; off, the content colour.
 */
package unnamed;

public final class FavoriteLambda implements BinaryAction {
    public final byte kind;
    public Object first;
    public Object second;

    public FavoriteLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        StateActions actions = (StateActions) first;
        FavoritesScreen.favoriteToggle(actions.favorite, (String) second, actions.onToggleFavorite, null, composer);
        return kotlin.Unit.INSTANCE;
    }
}
