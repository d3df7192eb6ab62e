/*
 * Aligns a child inside a parent by a horizontal bias, always at the top, ignoring layout
 * direction.
 */
package unnamed;

public final class BiasAbsoluteAlignment implements AlignmentStrategy {
    public final float horizontalBias;

    public BiasAbsoluteAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    // Offsets are packed as x in the high and y in the low 32 bits; the vertical bias is fixed at -1.
    @Override
    public final long align(long childSize, long parentSize, Direction direction) {
        long space = (long) (((int) (parentSize >> 32)) - ((int) (childSize >> 32))) << 32
                | (((int) (parentSize & 4294967295L)) - ((int) (4294967295L & childSize))) & 4294967295L;
        float two = 2;
        // Bias -1 gives 0, 0 centres and 1 ends flush; for a parent 200 wide and a child 50 wide,
        // space 150 and bias 0 give x 75.
        float x = (((int) (space >> 32)) / two) * (1.0f + this.horizontalBias);
        float verticalBias = -1.0f;
        // With verticalBias at -1 the factor is 0, so y is always 0 whatever the heights.
        float y = (((int) (space & 4294967295L)) / two) * (1.0f + verticalBias);
        return ((long) Math.round(x) << 32) | (Math.round(y) & 4294967295L);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BiasAbsoluteAlignment) {
            if (Float.compare(this.horizontalBias, ((BiasAbsoluteAlignment) obj).horizontalBias) == 0) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Includes the fixed vertical bias so the hash matches the pair shown in toString.
        return Float.hashCode(this.horizontalBias) * 31 + Float.hashCode(-1.0f);
    }

    public final String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + (-1.0f) + ')';
    }
}
