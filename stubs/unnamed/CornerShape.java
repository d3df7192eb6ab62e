/*
 * Stand-in for Compose's RoundedCornerShape: each corner rounded by its own size, in dp or (made by
 * percent) in percent of the shorter side. Start and end follow the layout direction. CIRCLE is
 * percent(50) (CircleShape).
 */
package unnamed;

/**
 * Turns the four corner sizes into eight radii, scaled by density or by a hundredth of the shorter
 * side, swapping start and end for right-to-left.
 */
public class CornerShape extends ShapeSpec {
    public static final CornerShape CIRCLE = percent(50);

    public final float topStart;
    public final float topEnd;
    public final float bottomEnd;
    public final float bottomStart;
    public final boolean inPercent;

    public CornerShape(float size) {
        this(size, size, size, size);
    }

    public CornerShape(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        this(topStart, topEnd, bottomEnd, bottomStart, false);
    }

    private CornerShape(float topStart, float topEnd, float bottomEnd, float bottomStart, boolean inPercent) {
        super(Math.max(Math.max(topStart, topEnd), Math.max(bottomEnd, bottomStart)));
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
        this.inPercent = inPercent;
    }

    /**
     * Any percent is accepted here, unlike Compose's percent CornerSize, which throws
     * IllegalArgumentException outside 0 to 100.
     */
    public static CornerShape percent(int percent) {
        return new CornerShape(percent, percent, percent, percent, true);
    }

    @Override
    public float[] radii(float width, float height, float density, Direction direction) {
        float unit = inPercent ? Math.min(width, height) / 100.0F : density;
        float start = clamp(topStart * unit, width, height);
        float end = clamp(topEnd * unit, width, height);
        float bottomRight = clamp(bottomEnd * unit, width, height);
        float bottomLeft = clamp(bottomStart * unit, width, height);
        if (direction == Direction.Rtl) {
            float swap = start;
            start = end;
            end = swap;
            swap = bottomRight;
            bottomRight = bottomLeft;
            bottomLeft = swap;
        }
        return new float[] {start, start, end, end, bottomRight, bottomRight, bottomLeft, bottomLeft};
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CornerShape)) {
            return false;
        }
        CornerShape that = (CornerShape) other;
        return topStart == that.topStart && topEnd == that.topEnd && bottomEnd == that.bottomEnd
                && bottomStart == that.bottomStart && inPercent == that.inPercent;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(topStart) * 31 + Float.hashCode(topEnd)) * 31 + Float.hashCode(bottomEnd)) * 31
                + Float.hashCode(bottomStart) + (inPercent ? 1 : 0);
    }
}
