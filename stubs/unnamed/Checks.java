/*
 * Stand-in for kotlin.jvm.internal.Intrinsics under another name: Equality holds the code.
 */
package unnamed;

public final class Checks extends Equality {
    private Checks() {
    }

    /** Compose's throwIllegalStateException: a failed precondition. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
