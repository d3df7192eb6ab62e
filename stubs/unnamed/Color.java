/*
 * Stand-in for Compose's Alignment under the name WallpaperContent types RequestType.BACKGROUND
 * and MARGIN by (the alignments its Box gives the top and bottom bars): a two-dimensional
 * alignment that aligns as the Alignments value it wraps.
 */
package unnamed;

public final class Color implements BoxAlignment {
    public static final Color TOP_CENTER = new Color(Alignments.topCenter);
    public static final Color BOTTOM_CENTER = new Color(Alignments.bottomCenter);

    public final Alignments alignment;

    public Color(Alignments alignment) {
        this.alignment = alignment;
    }

    @Override
    public long align(long size, long space, Direction direction) {
        return alignment.align(size, space, direction);
    }
}
