/*
 * Stand-in for kotlinx's Incomplete job state: what ResultFuture.peek answers while the future is
 * not done.
 */
package unnamed;

public final class Incomplete {
    public static final Incomplete INSTANCE = new Incomplete();

    private Incomplete() {
    }
}
