/*
 * Stand-in for the Wu quantizer's index helpers: the index of bucket (r, g, b) in the 33x33x33
 * histogram arrays, and the sum of a cumulative moment over a box.
 */
package unnamed;

public final class ColorIndex {
    private ColorIndex() {
    }

    public static int indexOf(int r, int g, int b) {
        return (r << 10) + (r << 6) + r + (g << 5) + g + b;
    }

    public static int volume(ColorBox box, int[] moment) {
        return moment[indexOf(box.rMax, box.gMax, box.bMax)]
                - moment[indexOf(box.rMax, box.gMax, box.bMin)]
                - moment[indexOf(box.rMax, box.gMin, box.bMax)]
                + moment[indexOf(box.rMax, box.gMin, box.bMin)]
                - moment[indexOf(box.rMin, box.gMax, box.bMax)]
                + moment[indexOf(box.rMin, box.gMax, box.bMin)]
                + moment[indexOf(box.rMin, box.gMin, box.bMax)]
                - moment[indexOf(box.rMin, box.gMin, box.bMin)];
    }
}
