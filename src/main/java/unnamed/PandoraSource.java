/*
 * Recipe kind for the Pandora lock-screen service (Kotlin Recipe.Pandora): the channels to draw
 * from.
 */
package unnamed;

import dev.talriren.wallpapermoe.model.Recipe$Pandora$Companion;
import java.util.Collections;
import java.util.List;

public final class PandoraSource implements RecipeData {
    public static final Recipe$Pandora$Companion Companion = new Recipe$Pandora$Companion();
    public final List<SourceItem> channels;

    public PandoraSource(List<SourceItem> channels) {
        this.channels = channels;
    }

    /**
     * Kotlin's default-argument constructor: bit i of mask set means parameter i takes its
     * default value instead of the argument.
     */
    public PandoraSource(List<SourceItem> channels, int mask) {
        this((mask & 1) != 0 ? Collections.emptyList() : channels);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PandoraSource)) {
            return false;
        }
        PandoraSource that = (PandoraSource) other;
        return this.channels.equals(that.channels);
    }

    @Override
    public int hashCode() {
        int result = this.channels.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Pandora(channels=" + this.channels + ")";
    }
}
