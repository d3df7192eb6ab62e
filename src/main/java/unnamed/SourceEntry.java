/*
 * One wallpaper source the user set up (Kotlin model Source): its id, the name shown for it and
 * the recipe that says where its wallpapers come from.
 */
package unnamed;

import dev.talriren.wallpapermoe.model.Source$Companion;

public final class SourceEntry {
    public static final Source$Companion Companion = new Source$Companion();
    public final String id;
    public final String name;
    public final RecipeData recipe;

    public SourceEntry(String id, String name, RecipeData recipe) {
        this.id = id;
        this.name = name;
        this.recipe = recipe;
    }

    /**
     * Kotlin's copy with defaults: a set bit i in mask keeps this object's field i, a clear bit
     * takes the argument.
     */
    public static SourceEntry copy(SourceEntry self, String id, String name, RecipeData recipe, int mask) {
        return new SourceEntry((mask & 1) != 0 ? self.id : id,
                (mask & 2) != 0 ? self.name : name,
                (mask & 4) != 0 ? self.recipe : recipe);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceEntry)) {
            return false;
        }
        SourceEntry that = (SourceEntry) other;
        return this.id.equals(that.id)
                && this.name.equals(that.name)
                && this.recipe.equals(that.recipe);
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.recipe.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Source(id=" + this.id + ", name=" + this.name + ", recipe=" + this.recipe + ")";
    }
}
