/*
 * Stand-in for kotlin's Result boxing of a successful value, which is the value itself.
 */
package unnamed;

public final class ResultWrapper {
    public static Object wrap(Object value) {
        return value;
    }
}
