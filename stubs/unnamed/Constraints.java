/*
 * Stand-in for Compose's Constraints: min and max width and height packed in one long. Bits 0-14
 * hold the min width, 15-29 the min height, 30-46 the max width + 1 and 47-63 the max height + 1; a
 * stored 0 is INFINITY (an unbounded max). Minimums up to 32767 and finite maximums up to 131070
 * px can be represented; anything else throws, as Compose's own packing does past its limits.
 */
package unnamed;

public final class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int MIN_MASK = (1 << 15) - 1;
    private static final int MAX_MASK = (1 << 17) - 1;

    private Constraints() {
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return packMin(minWidth) | (long) packMin(minHeight) << 15 | (long) packMax(maxWidth) << 30 | (long) packMax(maxHeight) << 47;
    }

    public static long fixed(int width, int height) {
        return of(width, width, height, height);
    }

    private static int packMin(int value) {
        if (value < 0 || value > MIN_MASK) {
            throw new IllegalArgumentException("Can't represent a minimum size of " + value + " in Constraints");
        }
        return value;
    }

    private static int packMax(int value) {
        if (value == INFINITY) {
            return 0;
        }
        if (value < 0 || value >= MAX_MASK) {
            throw new IllegalArgumentException("Can't represent a maximum size of " + value + " in Constraints");
        }
        return value + 1;
    }

    public static int minWidth(long constraints) {
        return (int) (constraints & MIN_MASK);
    }

    public static int minHeight(long constraints) {
        return (int) (constraints >>> 15 & MIN_MASK);
    }

    public static int maxWidth(long constraints) {
        int stored = (int) (constraints >>> 30 & MAX_MASK);
        return stored == 0 ? INFINITY : stored - 1;
    }

    public static int maxHeight(long constraints) {
        int stored = (int) (constraints >>> 47 & MAX_MASK);
        return stored == 0 ? INFINITY : stored - 1;
    }

    public static int constrainWidth(long constraints, int width) {
        return Math.max(minWidth(constraints), Math.min(maxWidth(constraints), width));
    }

    public static int constrainHeight(long constraints, int height) {
        return Math.max(minHeight(constraints), Math.min(maxHeight(constraints), height));
    }

    /** Constraints.offset: grows (or, with negative amounts, shrinks) every bound; never below 0. */
    public static long offset(long constraints, int horizontal, int vertical) {
        return of(Math.max(0, minWidth(constraints) + horizontal), addToMax(maxWidth(constraints), horizontal),
                Math.max(0, minHeight(constraints) + vertical), addToMax(maxHeight(constraints), vertical));
    }

    private static int addToMax(int max, int amount) {
        return max == INFINITY ? max : Math.max(0, max + amount);
    }

    /** Constraints.constrain: the other constraints' bounds, each coerced into these ones. */
    public static long constrain(long constraints, long other) {
        int minW = minWidth(constraints), maxW = maxWidth(constraints);
        int minH = minHeight(constraints), maxH = maxHeight(constraints);
        return of(clamp(minWidth(other), minW, maxW), clamp(maxWidth(other), minW, maxW),
                clamp(minHeight(other), minH, maxH), clamp(maxHeight(other), minH, maxH));
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static String toString(long constraints) {
        return "Constraints(minWidth = " + minWidth(constraints) + ", maxWidth = " + maxWidth(constraints)
                + ", minHeight = " + minHeight(constraints) + ", maxHeight = " + maxHeight(constraints) + ')';
    }
}
