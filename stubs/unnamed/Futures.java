/*
 * Stand-in for kotlinx's CompletableDeferred() factory: a new settable future, not yet done.
 */
package unnamed;

public final class Futures {
    private Futures() {
    }

    public static ResultFuture create() {
        return new ResultFuture();
    }
}
