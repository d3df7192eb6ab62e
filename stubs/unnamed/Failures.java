/*
 * Stand-in for the throws behind kotlin's check(...), require(...) and requireNotNull(...): each
 * call throws, so the code after it never runs.
 */
package unnamed;

public final class Failures {
    private Failures() {
    }

    /** A failed check(...) with the given message. */
    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed check(...) whose message describes the state found. */
    public static void unexpectedState(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed require(...): the message followed by the offending value. */
    public static void invalidValue(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    /** A failed requireNotNull(...). */
    public static void notInitialized(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A `when` that matched none of its branches (kotlin's NoWhenBranchMatchedException). */
    public static void noBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
