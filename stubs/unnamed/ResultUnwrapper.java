/*
 * Stand-in for kotlinx's unboxState: turns a done future's state into its value. ResultFuture
 * keeps values unboxed, so the state is the value.
 */
package unnamed;

public final class ResultUnwrapper {
    private ResultUnwrapper() {
    }

    public static Object unwrap(Object state) {
        return state;
    }
}
