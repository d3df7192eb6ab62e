/*
 * The app's sealed Recipe (Kotlin model Recipe): what a source draws its wallpapers from. Its nine
 * kinds are Combine, FavoritesSource, FolderSource, NekosBestSource, PandoraSource,
 * PixivRecipe, SaveForLaterSource, UnsplashSource and WallhavenSource. In JSON a recipe is an object
 * whose "type" names the kind ("combine", "favorites", "folder", "nekos_best", "pandora", "pixiv",
 * "save_for_later", "unsplash", "wallhaven") beside the kind's own fields.
 */
package unnamed;

import dev.talriren.wallpapermoe.model.Recipe$Companion;

public interface RecipeData extends SourceBase {
    Recipe$Companion Companion = Recipe$Companion.INSTANCE;
}
