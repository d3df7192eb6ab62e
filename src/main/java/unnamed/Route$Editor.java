/*
 * Route to the source editor (Kotlin ui.Route.Editor): the id of the source being edited, null
 * for a new one.
 */
package unnamed;

import dev.talriren.wallpapermoe.ui.Route$Editor$Companion;
import java.util.Objects;

public final class Route$Editor implements Route {
    public static final Route$Editor$Companion Companion = new Route$Editor$Companion();
    public final String sourceId;

    public Route$Editor(String sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * Kotlin's default-argument constructor: bit i of mask set means parameter i takes its
     * default value instead of the argument.
     */
    public Route$Editor(String sourceId, int mask) {
        this((mask & 1) != 0 ? null : sourceId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Route$Editor)) {
            return false;
        }
        Route$Editor that = (Route$Editor) other;
        return Objects.equals(this.sourceId, that.sourceId);
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(this.sourceId);
        return result;
    }

    @Override
    public String toString() {
        return "Editor(sourceId=" + this.sourceId + ")";
    }
}
