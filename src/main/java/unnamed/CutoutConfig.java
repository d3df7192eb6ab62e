/*
 * A value type with no fields: every instance equals every other, all instances hash to the same
 * constant, and toString prints RequestType.alignment for both alignments.
 */
package unnamed;

public final class CutoutConfig {

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof CutoutConfig) {
                Alignment align = RequestType.alignment;
                // Both checks compare RequestType.alignment with itself, so any CutoutConfig
                // instance counts as equal.
                if (align.equals(align)) {
                    if (align.equals(align)) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return -267246699;
    }

    @Override
    public final String toString() {
        Alignment align = RequestType.alignment;
        return "Cutout(isAlwaysMinimized=false, minimizedAlignment=" + align + ", expandedAlignment=" + align + ")";
    }
}
