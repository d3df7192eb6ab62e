/*
 * Immutable value pairing an initial scale with a user zoom factor.
 */
package unnamed;

public final class ScaleMetadata {
    public final long initialScale;
    public final float userZoom;

    public ScaleMetadata(float userZoom, long initialScale) {
        this.initialScale = initialScale;
        this.userZoom = userZoom;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScaleMetadata) {
                ScaleMetadata scaleMetadata = (ScaleMetadata) obj;
                if (this.initialScale != scaleMetadata.initialScale) {
                    return false;
                }
                // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==.
                if (Float.compare(this.userZoom, scaleMetadata.userZoom) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes both fields, matching equals, with the scale weighted by 31.
        return Float.hashCode(this.userZoom) + (Long.hashCode(this.initialScale) * 31);
    }

    public final String toString() {
        // The initial scale is shown through ScaleFormat rather than as a raw long.
        return "ScaleMetadata(initialScale=" + ScaleFormat.format(this.initialScale) + ", userZoom=" + this.userZoom + ')';
    }
}
