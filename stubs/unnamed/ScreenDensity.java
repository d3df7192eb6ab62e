/*
 * Stand-in for Compose's Density (the LocalDensity value the host view provides): px per dp and
 * the font scale, with the dp/sp/px conversions. of() makes a value compared by its two numbers.
 */
package unnamed;

public interface ScreenDensity extends UnitDensity, Density {
    float getDensity();

    float getFontScale();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** Dp.roundToPx: rounded px; an infinite dp gives Constraints.INFINITY. */
    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Constraints.INFINITY : Math.round(px);
    }

    default float toDp(int px) {
        return px / getDensity();
    }

    default float spToPx(float sp) {
        return sp * getFontScale() * getDensity();
    }

    @Override
    default float toPixels(float dp) {
        return toPx(dp);
    }

    static ScreenDensity of(float density, float fontScale) {
        return new Value(density, fontScale);
    }

    final class Value implements ScreenDensity {
        private final float density;
        private final float fontScale;

        Value(float density, float fontScale) {
            this.density = density;
            this.fontScale = fontScale;
        }

        @Override
        public float getDensity() {
            return density;
        }

        @Override
        public float getFontScale() {
            return fontScale;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Value && ((Value) other).density == density && ((Value) other).fontScale == fontScale;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
        }

        @Override
        public String toString() {
            return "Density(density=" + density + ", fontScale=" + fontScale + ")";
        }
    }
}
