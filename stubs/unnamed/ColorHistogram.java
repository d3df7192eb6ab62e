/*
 * Stand-in for the colour library's Wu quantizer state: per-bucket (then cumulative) pixel counts,
 * channel sums and squared magnitudes over a 33x33x33 histogram, and the boxes cut from it. cut
 * finds the best split of a box along one channel; variance scores a box. Kind 2 is the only kind
 * built.
 */
package unnamed;

public final class ColorHistogram {
    public final byte kind;
    public int[] weights;
    public int[] momentsR;
    public int[] momentsG;
    public int[] momentsB;
    public double[] moments;
    public ColorBox[] cubes;

    public ColorHistogram(byte kind) {
        this.kind = kind;
    }

    /**
     * Tries cut positions first to last - 1 and keeps the one that maximizes the summed squared
     * means of the two halves; whole* are the box's totals.
     */
    public CombinedMoments cut(ColorBox box, ColorChannel channel, int first, int last, int wholeR, int wholeG, int wholeB, int wholeW) {
        int bottomR = bottom(box, channel, momentsR);
        int bottomG = bottom(box, channel, momentsG);
        int bottomB = bottom(box, channel, momentsB);
        int bottomW = bottom(box, channel, weights);
        double max = 0.0;
        int position = -1;
        for (int i = first; i < last; i++) {
            int halfR = bottomR + top(box, channel, i, momentsR);
            int halfG = bottomG + top(box, channel, i, momentsG);
            int halfB = bottomB + top(box, channel, i, momentsB);
            int halfW = bottomW + top(box, channel, i, weights);
            if (halfW == 0) {
                continue;
            }
            double score = ((double) halfR * halfR + (double) halfG * halfG + (double) halfB * halfB) / halfW;
            halfR = wholeR - halfR;
            halfG = wholeG - halfG;
            halfB = wholeB - halfB;
            halfW = wholeW - halfW;
            if (halfW == 0) {
                continue;
            }
            score += ((double) halfR * halfR + (double) halfG * halfG + (double) halfB * halfB) / halfW;
            if (score > max) {
                max = score;
                position = i;
            }
        }
        return new CombinedMoments(position, max);
    }

    /** The spread of the box's colours: sum of squares less the squared sum over the count. */
    public double variance(ColorBox box) {
        int dr = ColorIndex.volume(box, momentsR);
        int dg = ColorIndex.volume(box, momentsG);
        int db = ColorIndex.volume(box, momentsB);
        double[] m = moments;
        double xx = m[ColorIndex.indexOf(box.rMax, box.gMax, box.bMax)]
                - m[ColorIndex.indexOf(box.rMax, box.gMax, box.bMin)]
                - m[ColorIndex.indexOf(box.rMax, box.gMin, box.bMax)]
                + m[ColorIndex.indexOf(box.rMax, box.gMin, box.bMin)]
                - m[ColorIndex.indexOf(box.rMin, box.gMax, box.bMax)]
                + m[ColorIndex.indexOf(box.rMin, box.gMax, box.bMin)]
                + m[ColorIndex.indexOf(box.rMin, box.gMin, box.bMax)]
                - m[ColorIndex.indexOf(box.rMin, box.gMin, box.bMin)];
        double hypotenuse = (double) dr * dr + (double) dg * dg + (double) db * db;
        return xx - hypotenuse / ColorIndex.volume(box, weights);
    }

    /** The part of the box's sum that lies below its minimum on the channel, with its sign. */
    private static int bottom(ColorBox box, ColorChannel channel, int[] moment) {
        switch (channel) {
            case RED:
                return -moment[ColorIndex.indexOf(box.rMin, box.gMax, box.bMax)]
                        + moment[ColorIndex.indexOf(box.rMin, box.gMax, box.bMin)]
                        + moment[ColorIndex.indexOf(box.rMin, box.gMin, box.bMax)]
                        - moment[ColorIndex.indexOf(box.rMin, box.gMin, box.bMin)];
            case GREEN:
                return -moment[ColorIndex.indexOf(box.rMax, box.gMin, box.bMax)]
                        + moment[ColorIndex.indexOf(box.rMax, box.gMin, box.bMin)]
                        + moment[ColorIndex.indexOf(box.rMin, box.gMin, box.bMax)]
                        - moment[ColorIndex.indexOf(box.rMin, box.gMin, box.bMin)];
            default:
                return -moment[ColorIndex.indexOf(box.rMax, box.gMax, box.bMin)]
                        + moment[ColorIndex.indexOf(box.rMax, box.gMin, box.bMin)]
                        + moment[ColorIndex.indexOf(box.rMin, box.gMax, box.bMin)]
                        - moment[ColorIndex.indexOf(box.rMin, box.gMin, box.bMin)];
        }
    }

    /** The part of the box's sum up to position on the channel. */
    private static int top(ColorBox box, ColorChannel channel, int position, int[] moment) {
        switch (channel) {
            case RED:
                return moment[ColorIndex.indexOf(position, box.gMax, box.bMax)]
                        - moment[ColorIndex.indexOf(position, box.gMax, box.bMin)]
                        - moment[ColorIndex.indexOf(position, box.gMin, box.bMax)]
                        + moment[ColorIndex.indexOf(position, box.gMin, box.bMin)];
            case GREEN:
                return moment[ColorIndex.indexOf(box.rMax, position, box.bMax)]
                        - moment[ColorIndex.indexOf(box.rMax, position, box.bMin)]
                        - moment[ColorIndex.indexOf(box.rMin, position, box.bMax)]
                        + moment[ColorIndex.indexOf(box.rMin, position, box.bMin)];
            default:
                return moment[ColorIndex.indexOf(box.rMax, box.gMax, position)]
                        - moment[ColorIndex.indexOf(box.rMax, box.gMin, position)]
                        - moment[ColorIndex.indexOf(box.rMin, box.gMax, position)]
                        + moment[ColorIndex.indexOf(box.rMin, box.gMin, position)];
        }
    }
}
