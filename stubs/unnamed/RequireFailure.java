/*
 * Stand-in for kotlin's require failure: it throws
 * IllegalArgumentException(message).
 */
package unnamed;

public final class RequireFailure {
    private RequireFailure() {
    }

    public static void throwIllegalArgumentException(String message) {
        throw new IllegalArgumentException(message);
    }
}
