/*
 * Stand-in for AndroidX core's Insets: four edge sizes in pixels.
 */
package unnamed;

/**
 * Compares by identity, unlike AndroidX Insets, which compares its four edge values.
 */
public final class InsetsValue {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValue(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }
}
