/*
 * Equality and hashing depend only on the packed value, so two instances with the same color are
 * interchangeable as map keys. Alpha is not stored: ColorUtils.toFloat recomputes it from the
 * value on every call.
 */
package unnamed;

/**
 * Represents a color-based style value with an opacity component.
 *
 * <p>This style value wraps a single packed color and derives its alpha from it.
 * [brush] is always `null` for color styles.
 *
 * @property value The color used to produce this style value.
 */
public final class ColorStyle implements StyleValue {
    public long value;

    @Override
    public final long getValue() {
        return this.value;
    }

    @Override
    public final Brush getBrush() {
        return null;
    }

    @Override
    public final float getAlpha() {
        return ColorUtils.toFloat(this.value);
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance short-circuits to true. Any non-ColorStyle gives false. Otherwise the
        // result depends on Equality.equal of the two packed values.
        if (this != o) {
            if (!(o instanceof ColorStyle))
                return false;
            else {
                if (!Equality.equal((long) this.value, (long) ((ColorStyle) o).value))
                    return false;
            }

        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode((long) this.value);
    }

    @Override
    public final String toString() {
        // The printed value comes from ColorUtils.describe, not from the raw long.
        return Formatting.concat("ColorStyle(value=", ColorUtils.describe(this.value), ")");
    }
}
