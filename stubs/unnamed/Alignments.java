/*
 * Stand-in for Compose's BiasAlignment and the Alignment companion's values: a horizontal and a
 * vertical bias, -1 at the start (top), 0 in the centre, 1 at the end (bottom). One class serves
 * as the two-dimensional alignment and as the horizontal (horizontal bias) and vertical (vertical
 * bias) ones; the one-dimensional values keep 0 on the axis they do not use. defaultAlignment and
 * alternateAlignment are the vertical Bottom and Top an expand/shrink transition starts from by
 * default or otherwise, defaultAxis, alternateAxis and otherAxis the two-dimensional alignments
 * they become (Vertical.toAlignment: BottomCenter, TopCenter, else Center).
 */
package unnamed;

public final class Alignments implements AlignmentStrategy, Alignment, AxisAlignment, HorizontalAlignment, VerticalAlignment {
    public static final Alignments topStart = new Alignments(-1.0F, -1.0F);
    public static final Alignments topCenter = new Alignments(0.0F, -1.0F);
    public static final Alignments topEnd = new Alignments(1.0F, -1.0F);
    public static final Alignments centerStart = new Alignments(-1.0F, 0.0F);
    public static final Alignments center = new Alignments(0.0F, 0.0F);
    public static final Alignments centerEnd = new Alignments(1.0F, 0.0F);
    public static final Alignments bottomStart = new Alignments(-1.0F, 1.0F);
    public static final Alignments bottomCenter = new Alignments(0.0F, 1.0F);
    public static final Alignments bottomEnd = new Alignments(1.0F, 1.0F);
    public static final Alignments top = new Alignments(0.0F, -1.0F);
    public static final Alignments centerVertically = new Alignments(0.0F, 0.0F);
    public static final Alignments bottom = new Alignments(0.0F, 1.0F);
    public static final Alignments start = new Alignments(-1.0F, 0.0F);
    public static final Alignments centerHorizontally = new Alignments(0.0F, 0.0F);
    public static final Alignments defaultAlignment = bottom;
    public static final Alignments alternateAlignment = top;
    public static final Alignments defaultAxis = bottomCenter;
    public static final Alignments alternateAxis = topCenter;
    public static final Alignments otherAxis = center;

    public final float horizontalBias;
    public final float verticalBias;

    public Alignments(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public long align(long size, long space, Direction direction) {
        int x = align((int) (size >> 32), (int) (space >> 32), direction);
        int y = align((int) size, (int) space);
        return (long) x << 32 | y & 0xFFFFFFFFL;
    }

    /** The start is the left in a left-to-right layout and the right otherwise. */
    @Override
    public int align(int size, int space, Direction direction) {
        float bias = direction == Direction.Ltr ? horizontalBias : -horizontalBias;
        return Math.round((space - size) / 2.0F * (1.0F + bias));
    }

    @Override
    public int align(int size, int space) {
        return Math.round((space - size) / 2.0F * (1.0F + verticalBias));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Alignments && ((Alignments) other).horizontalBias == horizontalBias
                && ((Alignments) other).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "Alignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ')';
    }
}
