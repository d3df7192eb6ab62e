/*
 * Stand-in for the Compose runtime's error(...) on misuse of its API: throws IllegalStateException.
 */
package unnamed;

public final class RuntimeErrors {
    private RuntimeErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
