/*
 * The app's Recipe under the name PixivRecipe implements: a recipe that says which provider its
 * images come from.
 */
package unnamed;

public interface WallpaperRecipe extends RecipeData {
    ProviderKind getSource();
}
