/*
 * Stand-in for kotlin's Result (boxed) under a letter name: e is the value, or a ResultFailure holding the
 * failure.
 */
package unnamed;

public final class BoxedResult {
    public final Object e;

    public BoxedResult(Object e) {
        this.e = e;
    }
}
