/*
 * The app's Recipe under the name WallpaperLabels reads a source's recipe as; RecipeData holds the
 * code.
 */
package unnamed;

public interface SourceBase {
}
