/*
 * Stand-in for Compose's geometry Rect: left, top, right, bottom in px.
 */
package unnamed;

/**
 * Holds only the four edges and equality; toString differs from Compose's, which prints
 * Rect.fromLTRB with one decimal per edge.
 */
public final class ComposeRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ComposeRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComposeRect && ((ComposeRect) other).left == left && ((ComposeRect) other).top == top
                && ((ComposeRect) other).right == right && ((ComposeRect) other).bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
