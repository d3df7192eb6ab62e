/*
 * Stand-in for kotlin's error(message) / checkNotNull(value) { message }: fails with an
 * IllegalStateException carrying the message.
 */
package unnamed;

public final class StateErrors {
    private StateErrors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
