/*
 * Immutable value holding a scroll direction, a speed multiplier, a producer for the maximum
 * distance and an onScroll callback. Equality and hashing cover all four fields. DEFAULT is
 * forward with speed 0, the NONE provider, and a ScrollCallback of arity 1 with a null receiver.
 */
package unnamed;

public final class ScrollInfo {

    public static final ScrollInfo DEFAULT = new ScrollInfo(ScrollDirection.FORWARD, 0f, ScrollDefaults.NONE, new ScrollCallback(1, null));
    public final ScrollDirection direction;
    public final float speedMultiplier;
    public final Producer maxScrollDistanceProvider;
    public final ObjectAction onScroll;

    public ScrollInfo(ScrollDirection direction, float speedMultiplier, Producer maxScrollDistanceProvider, ObjectAction onScroll) {
        this.direction = direction;
        this.speedMultiplier = speedMultiplier;
        this.maxScrollDistanceProvider = maxScrollDistanceProvider;
        this.onScroll = onScroll;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ScrollInfo))
                return false;
            else {
                // Direction is compared by reference. Speed uses Float.compare, so NaN equals NaN
                // while 0.0 and -0.0 differ. The provider and callback use equals, which requires
                // this instance's two fields to be non-null.
                if (this.direction != ((ScrollInfo) other).direction || Float.compare(this.speedMultiplier, ((ScrollInfo) other).speedMultiplier) != 0 || (!this.maxScrollDistanceProvider.equals(((ScrollInfo) other).maxScrollDistanceProvider)) || (!this.onScroll.equals(((ScrollInfo) other).onScroll)))
                    return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are combined in order: direction times 31, mixed with speed by
        // Formatting.mixFloat, plus the provider hash times 31, plus the callback hash.
        int directionHash = this.direction.hashCode() * 31;
        int mixed = Formatting.mixFloat(this.speedMultiplier, directionHash, 31);
        int combined = (this.maxScrollDistanceProvider.hashCode() + mixed) * 31;
        return this.onScroll.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // Lists all four fields, formatted through their own toString.
        return "ScrollInfo(direction=" + this.direction + ", speedMultiplier=" + this.speedMultiplier + ", maxScrollDistanceProvider=" + this.maxScrollDistanceProvider + ", onScroll=" + this.onScroll + ")";
    }
}
