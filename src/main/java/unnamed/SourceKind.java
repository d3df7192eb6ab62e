/*
 * The kinds of source recipe, in the order WallpaperLabels.getSourceKindLabelRes labels them.
 */
package unnamed;

public enum SourceKind {
    COMBINE,
    NEKOS_BEST,
    PIXIV,
    WALLHAVEN,
    UNSPLASH,
    PANDORA,
    SAVE_FOR_LATER,
    FAVORITES,
    FOLDER;

    /** The kind of recipe. */
    public static SourceKind of(RecipeData recipe) {
        if (recipe instanceof Combine) {
            return COMBINE;
        } else if (recipe instanceof NekosBestSource) {
            return NEKOS_BEST;
        } else if (recipe instanceof PixivRecipe) {
            return PIXIV;
        } else if (recipe instanceof WallhavenSource) {
            return WALLHAVEN;
        } else if (recipe instanceof UnsplashSource) {
            return UNSPLASH;
        } else if (recipe instanceof PandoraSource) {
            return PANDORA;
        } else if (recipe instanceof SaveForLaterSource) {
            return SAVE_FOR_LATER;
        } else if (recipe instanceof FavoritesSource) {
            return FAVORITES;
        }
        // Anything that is none of the eight checked classes falls through to FOLDER. That
        // includes null, since instanceof is false for null.
        return FOLDER;
    }
}
