/*
 * Stand-in for kotlin's Result (boxed): the value, or a ResultFailure holding the
 * failure.
 */
package unnamed;

public final class BoxedResult {
    public final Object value;

    public BoxedResult(Object value) {
        this.value = value;
    }
}
