/*
 * A favorites source has no favorites to give.
 */
package unnamed;

public final class FavoritesEmpty extends Failure {
    public static final FavoritesEmpty INSTANCE = new FavoritesEmpty();

    private FavoritesEmpty() {
    }
}
