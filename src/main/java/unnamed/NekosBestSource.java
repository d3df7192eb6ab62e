/*
 * Recipe kind for nekos.best (Kotlin Recipe.NekosBest): the image categories to draw from and
 * whether they are taken at random or in turn. The fields are assignable because the initial
 * state is built with the no-argument constructor and then filled in.
 */
package unnamed;

import dev.talriren.wallpapermoe.model.Recipe$NekosBest$Companion;
import java.util.Collections;
import java.util.List;

public final class NekosBestSource implements RecipeData {
    public static final Recipe$NekosBest$Companion Companion = new Recipe$NekosBest$Companion();
    public List<String> categories;
    public NekosBestIndexResult order;

    public NekosBestSource() {
        this.categories = Collections.emptyList();
        this.order = NekosBestIndexResult.RANDOM;
    }

    public NekosBestSource(List<String> categories, NekosBestIndexResult order) {
        this.categories = categories;
        this.order = order;
    }

    /**
     * Kotlin's default-argument constructor: bit i of mask set means parameter i takes its
     * default value instead of the argument.
     */
    public NekosBestSource(List<String> categories, NekosBestIndexResult order, int mask) {
        this((mask & 1) != 0 ? Collections.emptyList() : categories,
                (mask & 2) != 0 ? NekosBestIndexResult.RANDOM : order);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NekosBestSource)) {
            return false;
        }
        NekosBestSource that = (NekosBestSource) other;
        return this.categories.equals(that.categories)
                && this.order.equals(that.order);
    }

    @Override
    public int hashCode() {
        int result = this.categories.hashCode();
        result = result * 31 + this.order.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "NekosBest(categories=" + this.categories + ", order=" + this.order + ")";
    }
}
