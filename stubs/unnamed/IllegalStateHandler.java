/*
 * Stand-in for kotlin's throw helpers that the decompiled code calls as statements.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class IllegalStateHandler {
    private IllegalStateHandler() {
    }

    /** An exhaustive when over an enum met a value it does not list. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A state the code does not expect, such as an element it cannot handle. */
    public static void reportUnexpected() {
        throw new IllegalStateException();
    }

    public static void report(String message) {
        StateErrors.illegalState(message);
    }

    public static void reportFailure(String message) {
        StateErrors.illegalState(message);
    }
}
