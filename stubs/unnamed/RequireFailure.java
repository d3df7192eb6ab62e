/*
 * Stand-in for kotlin's require failure under a letter name: c(message) throws
 * IllegalArgumentException(message).
 */
package unnamed;

public final class RequireFailure {
    private RequireFailure() {
    }

    public static void c(String message) {
        throw new IllegalArgumentException(message);
    }
}
