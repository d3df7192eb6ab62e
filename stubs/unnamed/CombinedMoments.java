/*
 * Stand-in for the Wu quantizer's MaximizeResult: the best cut position along a channel (-1 when
 * none) and the score it reaches.
 */
package unnamed;

public final class CombinedMoments {
    public final int position;
    public final double variance;

    public CombinedMoments(int position, double variance) {
        this.position = position;
        this.variance = variance;
    }
}
