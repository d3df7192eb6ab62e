/*
 * Recipe kind for Unsplash (Kotlin Recipe.Unsplash): the search text (blank: the wallpapers
 * topic) and the orientations allowed.
 */
package unnamed;

import dev.talriren.wallpapermoe.model.Recipe$Unsplash$Companion;

public final class UnsplashSource implements RecipeData {
    public static final Recipe$Unsplash$Companion Companion = new Recipe$Unsplash$Companion();
    public final String query;
    public final boolean portrait;
    public final boolean landscape;

    public UnsplashSource(String query, boolean portrait, boolean landscape) {
        this.query = query;
        this.portrait = portrait;
        this.landscape = landscape;
    }

    /**
     * Kotlin's default-argument constructor: bit i of mask set means parameter i takes its
     * default value instead of the argument.
     */
    public UnsplashSource(String query, boolean portrait, boolean landscape, int mask) {
        this((mask & 1) != 0 ? "" : query,
                (mask & 2) != 0 ? true : portrait,
                (mask & 4) != 0 ? false : landscape);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnsplashSource)) {
            return false;
        }
        UnsplashSource that = (UnsplashSource) other;
        return this.query.equals(that.query)
                && this.portrait == that.portrait
                && this.landscape == that.landscape;
    }

    @Override
    public int hashCode() {
        int result = this.query.hashCode();
        result = result * 31 + Boolean.hashCode(this.portrait);
        result = result * 31 + Boolean.hashCode(this.landscape);
        return result;
    }

    @Override
    public String toString() {
        return "Unsplash(query=" + this.query + ", portrait=" + this.portrait + ", landscape=" + this.landscape + ")";
    }
}
