/*
 * Stand-in for kotlin.ranges.RangesKt.rangeTo on floats (start..end).
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class RangeFactory {
    private RangeFactory() {
    }

    public static BoundedRange closed(float start, float endInclusive) {
        return new BoundedRange(RangesKt.rangeTo(start, endInclusive));
    }
}
