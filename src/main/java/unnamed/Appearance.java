/*
 * Mutable holder for three float settings, brightness, contrast and blur, with value equality and
 * a copy helper that keeps selected fields.
 */
package unnamed;

import dev.talriren.wallpapermoe.model.Appearance$Companion;

public final class Appearance {

    public static final Appearance$Companion Companion = new Appearance$Companion();

    /**
     * The ranges are only declared here. The constructors and fields accept any value, so clamping
     * is up to callers.
     */
    public static final BoundedRange brightnessRange = RangeFactory.closed(0.0f, 2.0f);

    public static final BoundedRange contrastRange = RangeFactory.closed(0.0f, 2.0f);

    public static final BoundedRange blurRange = RangeFactory.closed(0.0f, 1.0f);

    public float brightness;
    public float contrast;
    public float blur;

    /**
     * Each set bit in i replaces the passed argument with the current field: bit 1 for brightness,
     * bit 2 for contrast, bit 4 for blur. Example: i = 5 keeps brightness and blur from appearance
     * and takes the given contrast. The result is always a new instance.
     */
    public static Appearance copy$default(Appearance appearance, float brightness, float contrast, float blur, int i) {
        if ((i & 1) != 0) {
            brightness = appearance.brightness;
        }
        if ((i & 2) != 0) {
            contrast = appearance.contrast;
        }
        if ((i & 4) != 0) {
            blur = appearance.blur;
        }
        return new Appearance(brightness, contrast, blur);
    }

    public Appearance() {
        // Neutral defaults: brightness and contrast at 1, blur at 0.
        this(1.0f, 1.0f, 0.0f);
    }

    /**
     * Leaves all three fields at 0.0f, unlike the no-argument constructor.
     */
    public Appearance(int i) {
    }

    public Appearance(float brightness, float contrast, float blur) {
        this.brightness = brightness;
        this.contrast = contrast;
        this.blur = blur;
    }

    @Override
    public final boolean equals(Object after) {
        if (this == after) {
            return true;
        }
        if (!(after instanceof Appearance)) {
            return false;
        }
        Appearance appearance = (Appearance) after;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // the Float.hashCode used below.
        return Float.compare(this.brightness, appearance.brightness) == 0 && Float.compare(this.contrast, appearance.contrast) == 0 && Float.compare(this.blur, appearance.blur) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.brightness) * 31;
        int combined = CommonHelpers.mixFloatHash(this.contrast, hash, 31);
        return Float.hashCode(this.blur) + combined;
    }

    @Override
    public final String toString() {
        float f = this.brightness;
        float f2 = this.contrast;
        float f3 = this.blur;
        StringBuilder q = CommonHelpers.startBuilder("Appearance(brightness=", f, ", contrast=", f2, ", blur=");
        q.append(f3);
        q.append(")");
        return q.toString();
    }
}
