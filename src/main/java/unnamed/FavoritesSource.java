/*
 * Recipe kind that shows the user's favorites (Kotlin Recipe.Favorites), at random or in turn.
 */
package unnamed;

import dev.talriren.wallpapermoe.model.Recipe$Favorites$Companion;

public final class FavoritesSource implements RecipeData {
    public static final Recipe$Favorites$Companion Companion = new Recipe$Favorites$Companion();
    public final NekosBestIndexResult order;

    public FavoritesSource(NekosBestIndexResult order) {
        this.order = order;
    }

    /**
     * Kotlin's default-argument constructor: bit i of mask set means parameter i takes its
     * default value instead of the argument.
     */
    public FavoritesSource(NekosBestIndexResult order, int mask) {
        this((mask & 1) != 0 ? NekosBestIndexResult.RANDOM : order);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoritesSource)) {
            return false;
        }
        FavoritesSource that = (FavoritesSource) other;
        return this.order.equals(that.order);
    }

    @Override
    public int hashCode() {
        int result = this.order.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Favorites(order=" + this.order + ")";
    }
}
