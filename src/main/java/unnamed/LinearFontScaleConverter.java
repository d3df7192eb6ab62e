/*
 * Converts between sp and dp by a single linear factor.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public float fontScale;

    @Override
    public final float convertSpToDp(float sp) {
        // With fontScale 1.5, 12 sp becomes 18 dp, and convertDpToSp turns 18 dp back into 12 sp.
        return sp * this.fontScale;
    }

    @Override
    public final float convertDpToSp(float dp) {
        // A fontScale of 0 gives infinity or NaN, since float division does not throw.
        return dp / this.fontScale;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LinearFontScaleConverter) {
                return Float.compare(this.fontScale, ((LinearFontScaleConverter) obj).fontScale) == 0;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    public final String toString() {
        return "LinearFontScaleConverter(fontScale=" + this.fontScale + ')';
    }
}
