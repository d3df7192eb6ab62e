/*
 * Recipe kind that shows the images of a folder the user picked (Kotlin Recipe.Folder): the
 * folder's document tree URI, its name for display, and the order, at random or in turn.
 */
package unnamed;

import dev.talriren.wallpapermoe.model.Recipe$Folder$Companion;

public final class FolderSource implements RecipeData {
    public static final Recipe$Folder$Companion Companion = new Recipe$Folder$Companion();
    public final String uri;
    public final String name;
    public final NekosBestIndexResult order;

    public FolderSource(String uri, String name, NekosBestIndexResult order) {
        this.uri = uri;
        this.name = name;
        this.order = order;
    }

    /**
     * Kotlin's default-argument constructor: bit i of mask set means parameter i takes its
     * default value instead of the argument.
     */
    public FolderSource(String uri, String name, NekosBestIndexResult order, int mask) {
        this((mask & 1) != 0 ? "" : uri,
                (mask & 2) != 0 ? "" : name,
                (mask & 4) != 0 ? NekosBestIndexResult.RANDOM : order);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FolderSource)) {
            return false;
        }
        FolderSource that = (FolderSource) other;
        return this.uri.equals(that.uri)
                && this.name.equals(that.name)
                && this.order.equals(that.order);
    }

    @Override
    public int hashCode() {
        int result = this.uri.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.order.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Folder(uri=" + this.uri + ", name=" + this.name + ", order=" + this.order + ")";
    }
}
