/*
 * Stand-in for Compose material3-adaptive's HingeInfo: one fold or hinge of the window, its bounds
 * in the window and whether it is flat, vertical, separating and occluding.
 */
package unnamed;

public final class HingeInfo {
    public final ComposeRect bounds;
    public final boolean isFlat;
    public final boolean isVertical;
    public final boolean isSeparating;
    public final boolean isOccluding;

    public HingeInfo(ComposeRect bounds, boolean isFlat, boolean isVertical, boolean isSeparating, boolean isOccluding) {
        this.bounds = bounds;
        this.isFlat = isFlat;
        this.isVertical = isVertical;
        this.isSeparating = isSeparating;
        this.isOccluding = isOccluding;
    }
}
