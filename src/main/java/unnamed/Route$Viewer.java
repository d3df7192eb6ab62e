/*
 * Route to the full-screen viewer (Kotlin ui.Route.Viewer): the ids of the images it pages
 * through and the index it opens at.
 */
package unnamed;

import dev.talriren.wallpapermoe.ui.Route$Viewer$Companion;
import java.util.List;

public final class Route$Viewer implements Route {
    public static final Route$Viewer$Companion Companion = new Route$Viewer$Companion();
    public final List<String> imageIds;
    public final int startIndex;

    public Route$Viewer(List<String> imageIds, int startIndex) {
        this.imageIds = imageIds;
        this.startIndex = startIndex;
    }

    /**
     * Kotlin's default-argument constructor: bit i of mask set means parameter i takes its
     * default value instead of the argument.
     */
    public Route$Viewer(List<String> imageIds, int startIndex, int mask) {
        this(imageIds,
                (mask & 2) != 0 ? 0 : startIndex);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Route$Viewer)) {
            return false;
        }
        Route$Viewer that = (Route$Viewer) other;
        return this.imageIds.equals(that.imageIds)
                && this.startIndex == that.startIndex;
    }

    @Override
    public int hashCode() {
        int result = this.imageIds.hashCode();
        result = result * 31 + Integer.hashCode(this.startIndex);
        return result;
    }

    @Override
    public String toString() {
        return "Viewer(imageIds=" + this.imageIds + ", startIndex=" + this.startIndex + ")";
    }
}
