/*
 * Stand-in for kotlin.ranges.ClosedFloatingPointRange<Float> (a..b on floats): it wraps the range
 * kotlin builds and answers through it.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Equality isn't forwarded: wrappers of equal ranges differ, unlike kotlin's float ranges, which
 * compare bounds.
 */
public final class BoundedRange implements ClosedFloatingPointRange<Float> {
    public final ClosedFloatingPointRange<Float> range;

    public BoundedRange(ClosedFloatingPointRange<Float> range) {
        this.range = range;
    }

    @Override
    public Float getStart() {
        return range.getStart();
    }

    @Override
    public Float getEndInclusive() {
        return range.getEndInclusive();
    }

    @Override
    public boolean contains(Float value) {
        return range.contains(value);
    }

    @Override
    public boolean isEmpty() {
        return range.isEmpty();
    }

    @Override
    public boolean lessThanOrEquals(Float a, Float b) {
        return range.lessThanOrEquals(a, b);
    }

    @Override
    public String toString() {
        return range.toString();
    }
}
