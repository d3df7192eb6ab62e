/*
 * Recipe kind that downloads wallpapers of another source ahead of time and shows those (Kotlin
 * Recipe.SaveForLater, formerly "keep_ready"): the id of that source and how many it keeps. A
 * stored JSON null for save (written by the keep_ready migration) reads as the default.
 */
package unnamed;

import dev.talriren.wallpapermoe.model.Recipe$SaveForLater$Companion;
import java.util.Objects;

public final class SaveForLaterSource implements RecipeData {
    public static final Recipe$SaveForLater$Companion Companion = new Recipe$SaveForLater$Companion();
    public final String sourceId;
    public final Save save;

    public SaveForLaterSource(String sourceId, Save save) {
        this.sourceId = sourceId;
        this.save = save;
    }

    /**
     * Kotlin's default-argument constructor: bit i of mask set means parameter i takes its
     * default value instead of the argument.
     */
    public SaveForLaterSource(String sourceId, Save save, int mask) {
        this((mask & 1) != 0 ? null : sourceId,
                (mask & 2) != 0 ? new Save() : save);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveForLaterSource)) {
            return false;
        }
        SaveForLaterSource that = (SaveForLaterSource) other;
        return Objects.equals(this.sourceId, that.sourceId)
                && this.save.equals(that.save);
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(this.sourceId);
        result = result * 31 + this.save.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SaveForLater(sourceId=" + this.sourceId + ", save=" + this.save + ")";
    }
}
