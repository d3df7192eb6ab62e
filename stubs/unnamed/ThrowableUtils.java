/*
 * Stand-in for kotlin's Throwable.addSuppressed (ExceptionsKt.addSuppressed).
 */
package unnamed;

/**
 * Adds suppressed to target's suppressed list, skipping the case where both are the same
 * throwable.
 */
public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
