/*
 * Stand-in for the throws behind kotlin's collection helpers: each call throws.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class Errors {
    private Errors() {
    }

    /** maxBy / first on an empty collection. */
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    /** kotlin's error(message): throws IllegalStateException with the message. */
    public static void fail(String message) {
        StateErrors.illegalState(message);
    }

    /** kotlin's error(message): an IllegalStateException with the message. */
    public static void raise(String message) {
        StateErrors.illegalState(message);
    }
}
